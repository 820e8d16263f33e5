package com.fenleza.photofancie.lite.ui;

/** Hears from the manager of a pro purchase: the free layout picker then closes. */
public final class PurchaseListener {
    private final CandidateActivity activity;

    PurchaseListener(CandidateActivity activity) {
        this.activity = activity;
    }

    public void onPurchased() {
        activity.finish();
    }
}
