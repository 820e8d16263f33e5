/*
 * Single-image picker that adds ad support to its base class: getSource supplies the default ad
 * configuration, and isReady reports isPersonalizedAds from an AdUnitFactory created on first use
 * and cached.
 */
package com.fenleza.photofancie.lite.ui;

import com.fenleza.ad.view.AdHelper;
import com.fenleza.ad.view.AdView;
import com.fenleza.common.activity.BaseSingleImagePickerActivity;
import com.fenleza.photofancie.ads.AdUnitFactory;
import com.fenleza.photofancie.config.AdConfigs;

public class PhotoFancieSingleImagePickerActivity extends BaseSingleImagePickerActivity implements AdHelper {
	private AdUnitFactory pickerHelper	= null;

	//==============================================================================================
	// Interface: AdHelper
	//==============================================================================================
	@Override
	public final AdView.Config getSource() {
		return AdConfigs.getDefault();
	}

	@Override
	public final boolean isReady() {
		// Created on the first call and reused by every later call.
		pickerHelper = (pickerHelper != null) ? pickerHelper : AdUnitFactory.create(mContext);
		return pickerHelper.isPersonalizedAds();
	}
}
