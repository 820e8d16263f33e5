/*
 * Defines the app's billing products as PointFactory constants and hands out two reference-counted
 * singletons, ClipStore and ProVerManager. There is one "inapp" license and six "subs"
 * subscription SKUs. Each acquire method creates its singleton lazily with double-checked locking.
 * Then, under a class lock, it runs one-time setup only while the reference count is still zero,
 * and raises the count on every call. ProVerManager reads these constants to map SKUs to product
 * types and to build its SKU list.
 */
package app.clip.store;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.util.Collection;

import app.billing.core.BillingManager;
import billing.PointFactory;

public abstract class ProBillingHelper {

	/**
	 * The license SKU string is also written out literally in ProVerManager.getProdTypeOfSKU, so a
	 * change here must be made there too.
	 */
	public static final PointFactory proLicenseProduct;
	public static final PointFactory subV0Product;
	public static final PointFactory subV1Product;
	public static final PointFactory subV2Product;
	public static final PointFactory subV3Product;
	public static final PointFactory subV4Product;
	public static final PointFactory subV5Product;

	static {
		proLicenseProduct = new PointFactory("inapp", "photofancie_pro_license");
		subV0Product = new PointFactory("subs", "com.fenleza.photofancie.pro.base.v0");
		subV1Product = new PointFactory("subs", "com.fenleza.photofancie.pro.base.v1");
		subV2Product = new PointFactory("subs", "com.fenleza.photofancie.pro.base.v2");
		subV3Product = new PointFactory("subs", "com.fenleza.photofancie.pro.base.v3");
		subV4Product = new PointFactory("subs", "com.fenleza.photofancie.pro.base.v4");
		subV5Product = new PointFactory("subs", "com.fenleza.photofancie.pro.base.v5");
	}

	public static ClipStore acquireLegacyManager(Context context) {
		if (ClipStore.instance == null) {
			synchronized (ClipStore.class) {
				if (ClipStore.instance == null) {
					ClipStore.instance = new ClipStore();
				}
			}
		}
		ClipStore store = ClipStore.instance;
		// Setup runs only while refCount is 0, so later callers keep the bound context and the
		// cached names and items; the count rises on every call, the first included.
		synchronized (ClipStore.class) {
			// first reference: bind to the package context and reset the cached state
			if (store.refCount == 0) {
				Context packageContext;
				try {
					// Flag 1 is Context.CONTEXT_INCLUDE_CODE; any exception while creating the
					// package context falls back to the application context.
					packageContext = context.createPackageContext(context.getApplicationInfo().packageName, 1);
				} catch (Exception e) {
					packageContext = context.getApplicationContext();
				}
				store.context = packageContext;
				store.names.clear();
				store.itemsByName.clear();
				store.initialized = false;
			}
			store.refCount++;
		}
		return ClipStore.instance;
	}

	public static ProVerManager acquireProVerManager(Context context) {
		if (ProVerManager._instance == null) {
			synchronized (ProVerManager.class) {
				if (ProVerManager._instance == null) {
					ProVerManager._instance = new ProVerManager();
				}
			}
		}
		ProVerManager manager = ProVerManager._instance;
		// The setup block locks BillingManager.class, not the ProVerManager.class lock used for
		// creation, so creation and setup are guarded by different monitors.
		synchronized (BillingManager.class) {
			// first reference: check for the Play billing service and start the setup
			if (manager.mRefCount == 0) {
				Context packageContext;
				try {
					packageContext = context.createPackageContext(context.getPackageName(), 1);
				} catch (Exception e) {
					packageContext = context.getApplicationContext();
				}
				manager.mContext = packageContext;
				Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
				intent.setPackage("com.android.vending");
				Collection services = packageContext.getPackageManager().queryIntentServices(intent, 0);
				// Availability means at least one service answers the bind intent; a null or empty
				// result sets mIsServiceAvailable to false.
				manager.mIsServiceAvailable = services != null && !services.isEmpty();
				// mHandler is assigned before startSetup() runs, so it is already in place during
				// setup.
				manager.mHandler = new Handler(Looper.getMainLooper());
				manager.startSetup();
			}
			manager.mRefCount++;
		}
		return ProVerManager._instance;
	}

}
