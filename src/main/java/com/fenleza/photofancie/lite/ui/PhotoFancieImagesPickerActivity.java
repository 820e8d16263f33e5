/*
 * Image picker screen for collages that carries a grid style and grid number through the pick flow
 * and returns the chosen image paths. Grid values come from the launching intent, are written onto
 * outgoing intents by putGridExtras, and are refreshed from results with request code 100 before
 * the picked images are handled. It also answers ad queries through AdHelper, using one cached
 * AdUnitFactory.
 */
package com.fenleza.photofancie.lite.ui;

import android.content.Intent;
import android.os.Bundle;

import com.fenleza.ad.view.AdHelper;
import com.fenleza.ad.view.AdView;
import com.fenleza.common.activity.BasePickerActivity;
import com.fenleza.photofancie.ads.AdUnitFactory;
import com.fenleza.photofancie.config.AdConfigs;
import com.fenleza.picker.common.config.PickerTypes;

public class PhotoFancieImagesPickerActivity extends BasePickerActivity implements AdHelper {

	/**
	 * Created on the first isReady call and reused after that.
	 */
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
		pickerHelper = (pickerHelper != null) ? pickerHelper : AdUnitFactory.create(mContext);
		// Readiness is the result of isPersonalizedAds on the cached instance.
		return pickerHelper.isPersonalizedAds();
	}

	//==============================================================================================
	// Override methods for BasePickerActivity
	//==============================================================================================
	@Override
	public final int getPickerType() {
		return PickerTypes.COLLAGE;
	}

	@Override
	public final String getStorageKey() {
		return "com.fenleza.photofancie.lite.ui.collage";
	}


	//==============================================================================================
	// Override methods for Activity
	//==============================================================================================
	//grid style and number
	protected int gridStyle 	= 0;
	/**
	 * The defaults 0 and -1 apply when the launching intent lacks these extras.
	 */
	protected int gridNumber 	= -1;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		//grid style and number
		Intent intentFromHome = getIntent();
		gridStyle 	= intentFromHome.getIntExtra("gridStyle", 0);
		gridNumber 	= intentFromHome.getIntExtra("gridNumber", -1);
	}

	//grid style and number
	@Override
	public final void putGridExtras(Intent intentFromHome) {
		// Uses the same keys that onCreate and onActivityResult read, so the values survive a
		// round trip through another screen.
		intentFromHome.putExtra("gridStyle", 	gridStyle);
		intentFromHome.putExtra("gridNumber", gridNumber);
	}

	@Override
	public void onActivityResult(final int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		if (requestCode == 100) {
			//grid style and number
			if (data != null) {
				// Missing extras keep the current values; for example, a result carrying only
				// gridStyle=2 changes the style and leaves the number as it was.
				gridStyle 	= data.getIntExtra("gridStyle", 	gridStyle);
				gridNumber 	= data.getIntExtra("gridNumber", 	gridNumber);
			}

			// Called for every request-100 result, including one with a null data intent.
			handlePickedImages(data);
		}
	}

	@Override
	public final void returnSelectedImages() {
		Intent collageResultIntent = new Intent();
		// The key is spelled exactly as the receiver must read it; setResult does not finish the
		// activity.
		collageResultIntent.putStringArrayListExtra("selectedImegePathList", getSelectedPaths());
		setResult(RESULT_OK, collageResultIntent);
	}

}
