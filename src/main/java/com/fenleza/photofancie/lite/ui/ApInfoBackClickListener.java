/*
 * Binds the shared finish listener to the information screen, adding nothing.
 */
package com.fenleza.photofancie.lite.ui;

final class ApInfoBackClickListener extends FinishClickListener {
    ApInfoBackClickListener(ApInfoActivity activity) {
        super(activity);
    }
}
