package app.bridge;

import android.os.Bundle;
import android.os.Handler;

import app.billing.core.PurchaseResultHandler;
import app.clip.store.GdprConsentPrefs;
import app.clip.store.ProVerManager;

/**
 * Base of the screens that know the pro state: it holds the shared billing manager and the GDPR
 * consent manager, keeps isPro from the owned purchases, and runs the upgrade flow. Billing
 * results come back as messages on mUpgradeHandler.
 */
public abstract class BaseProActivity extends BaseFragmentActivity {

    public ProVerManager mProVerManager;
    public GdprConsentPrefs mGDPRManager;
    public Handler mUpgradeHandler;

    // true while an owned pro purchase is known; refreshProState reads it from mProVerManager
    public boolean isPro;

    // while true, TaggedDelegate.sendUpgradeMessage sends message 101 once
    public boolean isReady;

    // resumed2: the billing state has arrived; pendingReady: the screen is up. Both under the
    // BaseProActivity class lock; the second of the two calls onProVersionActive.
    public boolean resumed2;
    public boolean pendingReady;

    // ads shown on this screen and the most it may show
    public int adLimit;
    public int adCounter;

    public abstract ProVerManager createProVerManager();

    public abstract GdprConsentPrefs createGdprManager();

    // the pro state changed: refresh the pro buttons
    public abstract void onProReady();

    // the pro state is known for the first time on this screen
    public abstract void onProVersionActive();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mGDPRManager = createGdprManager();
        mProVerManager = createProVerManager();
        mUpgradeHandler = new MessageDispatchHandler(this);
        refreshProState();
    }

    @Override
    public void onResume() {
        super.onResume();
        synchronized (BaseProActivity.class) {
            pendingReady = true;
            if (resumed2) {
                onProVersionActive();
            }
        }
    }

    @Override
    public void onDestroy() {
        if (mProVerManager != null) {
            synchronized (ProVerManager.class) {
                if (mProVerManager.purchaseListener instanceof ProVersionCallback
                        && ((ProVersionCallback) mProVerManager.purchaseListener).activity == this) {
                    mProVerManager.purchaseListener = null;
                }
            }
            mProVerManager.release();
        }
        super.onDestroy();
    }

    public final void refreshProState() {
        synchronized (ProVerManager.class) {
            isPro = mProVerManager.proPurchase != null;
        }
    }

    public final boolean isProVersion() {
        return isPro;
    }

    public final boolean isAdsAllowed() {
        return isPro;
    }

    /**
     * Reads the owned purchases once billing is set up; message 100 then brings the state.
     */
    public final void setupProVer() {
        mProVerManager.addSetupListener(new ProSetupListener(this, 0));
    }

    /**
     * Sets billing up, then (message 103) opens the purchase screen when the product is known.
     */
    public final void startProVersionPurchase() {
        mProVerManager.addSetupListener(new ProSetupListener(this, 1));
    }

    /**
     * Shows the waiting dialog, sets billing up and runs the action once the product is known.
     */
    public final void requireNetworkThen(l4.a_2 action) {
        showSecondaryDialog();
        mProVerManager.addSetupListener(new SetupResultListener(this, action));
    }

    /**
     * Reads the pro product from the store; the callback gets true when it is known, on
     * mUpgradeHandler's thread.
     */
    public final void ensureProAccess(l4.l_2 callback) {
        mProVerManager.queryProVerInfo(new UpgradeCallback(this, callback));
    }

    /**
     * Opens the store's purchase screen. The purchase update is read again and reported as
     * message 100, which refreshes the pro state.
     */
    public final void launchProPurchase() {
        synchronized (ProVerManager.class) {
            mProVerManager.purchaseListener = new ProVersionCallback(this, 0);
        }
        mProVerManager.launchPurchase(this);
    }
}
