/*
 * Reacts to billing setup finishing in one of two modes chosen by progress. Mode 0 makes sure the
 * pro purchase is known, querying it when needed, and ends in a ProVersionCallback that posts
 * message 100 with the result code. Any other mode posts message 103 with the result code to the
 * activity's upgrade handler.
 */
package app.bridge;

import android.os.Handler;
import android.os.Message;

import app.billing.core.BillingSetupListener;
import app.clip.store.ProVerManager;

import app.util.Preconditions;

public final class ProSetupListener implements BillingSetupListener {
    public final int progress;
    public final BaseProActivity activity;

    public ProSetupListener(BaseProActivity activity, int progress) {
        super();
        this.progress = progress;
        this.activity = activity;
    }

    @Override
    public final void onSetupFinished(int resultCode) {
        switch (progress) {
            case 0: {
                BaseProActivity activity = this.activity;

                ProVerManager proVerManager = activity.mProVerManager;
                if (proVerManager == null) {
                    Preconditions.throwUninitialized("mProVerManager");
                    throw null;
                } else {
                    ProVersionCallback callback = new ProVersionCallback(activity, resultCode);
                    // The purchase is queried only when setup succeeded with code 0, no query has
                    // run yet and no purchase is cached; the cached field is read under the
                    // ProVerManager class lock.
                    if (resultCode == 0 && !proVerManager.purchasesQueried) {
                        boolean hasPurchase;
                        synchronized (ProVerManager.class) {
                            hasPurchase = proVerManager.proPurchase != null;
                        }

                        if (!hasPurchase) {
                            // The callback is handed to the query, so this return keeps it from
                            // also being called below.
                            proVerManager.queryProPurchase(callback);
                            return;
                        }
                    }
                    // Otherwise the callback runs at once with whether a purchase is cached, so a
                    // failed setup still reports true if a purchase was cached earlier.
                    callback.f(proVerManager.proPurchase != null);
                }
                break;
            }
            default: {
                Preconditions.checkNotNullParameter("onIabSetupFinished() called... resultCode = " + resultCode, "log");
                Preconditions.checkNotNullParameter("onIabSetupFinished() called... resultCode = " + resultCode, "log");

                BaseProActivity activity2 = this.activity;
                Handler handler1 = activity2.mUpgradeHandler;
                if (handler1 != null) {
                    if (handler1 != null) {
                        // The result code is boxed as the message object so the handler can read
                        // it back.
                        handler1.sendMessage(Message.obtain(handler1, 103, Integer.valueOf(resultCode)));
                        break;
                    } else {
                        Preconditions.throwUninitialized("mUpgradeHandler");
                        throw null;
                    }
                } else {
                    Preconditions.throwUninitialized("mUpgradeHandler");
                    throw null;
                }
            }
        }
    }
}
