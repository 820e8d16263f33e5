package app.billing.core;

import android.content.Context;
import android.os.Handler;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.ArrayList;
import java.util.List;

import app.bridge.CallbackRunnable;
import app.fonts.DeferredTask;

/**
 * The connection to the store's billing service. mRefCount, the setup state and the listeners are
 * guarded by BillingManager.class. Setup results reach the listeners on mHandler's thread.
 */
public abstract class BillingManager implements BillingClientStateListener, PurchasesUpdatedListener {

    public Context mContext;
    public Handler mHandler;
    public int mRefCount;

    // true when a service answers the billing bind intent
    public boolean mIsServiceAvailable;

    // true after a successful setup, until the service disconnects
    public boolean isSetup;

    // -1 while the setup runs, then 0 (connected) or 2 (unavailable)
    public int setupResult = -1;

    public BillingClient billingClient;

    public final ArrayList<BillingSetupListener> setupListeners = new ArrayList<>();

    /**
     * Connects to the billing service. Without one the setup finishes at once with 2.
     */
    public final void startSetup() {
        synchronized (BillingManager.class) {
            setupResult = -1;
            if (mIsServiceAvailable) {
                billingClient = BillingClient.newBuilder(mContext)
                        .setListener(this)
                        .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
                        .build();
            }
        }
        if (billingClient == null) {
            mHandler.post(new DeferredTask(2, 1, this));
            return;
        }
        billingClient.startConnection(this);
    }

    @Override
    public final void onBillingSetupFinished(BillingResult billingResult) {
        int resultCode = billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK ? 0 : 2;
        mHandler.post(new DeferredTask(resultCode, 1, this));
    }

    @Override
    public final void onBillingServiceDisconnected() {
        synchronized (BillingManager.class) {
            isSetup = false;
            setupResult = 2;
        }
    }

    /**
     * Stores the setup result and tells every waiting listener.
     */
    public final void processSetupResult(int resultCode) {
        ArrayList<BillingSetupListener> listeners;
        synchronized (BillingManager.class) {
            setupResult = resultCode;
            isSetup = resultCode == 0;
            listeners = new ArrayList<>(setupListeners);
            setupListeners.clear();
        }
        for (BillingSetupListener listener : listeners) {
            listener.onSetupFinished(resultCode);
        }
    }

    /**
     * Calls the listener with the setup result, at once when the setup has finished, else when it
     * finishes. A lost connection is set up again first.
     */
    public final void addSetupListener(BillingSetupListener listener) {
        int result;
        boolean reconnect;
        synchronized (BillingManager.class) {
            result = setupResult;
            reconnect = result == 2 && billingClient != null;
            if (result == -1 || reconnect) {
                setupListeners.add(listener);
            }
        }
        if (reconnect) {
            startSetup();
        } else if (result != -1) {
            listener.onSetupFinished(result);
        }
    }

    /**
     * A purchase finished or changed: the owned purchases are read again on mHandler's thread.
     */
    @Override
    public final void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        mHandler.post(new CallbackRunnable(this, billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK, 1));
    }

    /**
     * Drops one reference; the last one closes the connection.
     */
    public final void release() {
        synchronized (BillingManager.class) {
            mRefCount--;
            if (mRefCount == 0) {
                if (billingClient != null) {
                    billingClient.endConnection();
                    billingClient = null;
                }
                isSetup = false;
                setupResult = -1;
                setupListeners.clear();
            }
        }
    }
}
