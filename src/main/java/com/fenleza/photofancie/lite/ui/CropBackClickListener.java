/*
 * Back button of the crop screen: FinishClickListener closes CropActivity when tapped.
 */
package com.fenleza.photofancie.lite.ui;

final class CropBackClickListener extends FinishClickListener {
    CropBackClickListener(CropActivity activity) {
        super(activity);
    }
}
