package billing;

import android.app.Activity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;

import java.util.ArrayList;
import java.util.Collections;

import app.billing.core.BillingManager;
import app.billing.core.PurchaseQueryType;

/**
 * The products and purchases of the pro version over the billing connection. proPurchase,
 * proSku and proVerInfo are written under the lock of the concrete manager class. A purchase
 * counts only when the store reports it as purchased.
 */
public abstract class BaseIabManager extends BillingManager {

	public ArrayList mSkuList;

	// the newest owned pro purchase, null while none is known
	public Purchase proPurchase;
	public String proSku;
	public boolean purchasesQueried;

	public ProVerInfo proVerInfo;

	// told, after a purchase update has been read, whether a pro purchase is owned
	public l4.l_2 purchaseListener;

	public abstract String getProdTypeOfSKU(String sku);

	public abstract ArrayList getSkuList();

	public final void queryProPurchase(l4.l_2 callback) {
		runPurchaseQuery(PurchaseQueryType.LATEST_ONE, callback);
	}

	/**
	 * Reads the owned purchases of both product types and keeps the newest purchased product of
	 * getSkuList. The callback gets true when there is one, false also when billing is not set up.
	 */
	public final void runPurchaseQuery(PurchaseQueryType type, l4.l_2 callback) {
		BillingClient client = billingClient;
		if (!isSetup || client == null) {
			callback.f(false);
			return;
		}
		ArrayList<Purchase> owned = new ArrayList<>();
		client.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build(), (inappResult, inappPurchases) -> {
			owned.addAll(inappPurchases);
			client.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build(), (subsResult, subsPurchases) -> {
				owned.addAll(subsPurchases);
				Purchase latest = null;
				String latestSku = null;
				for (Purchase purchase : owned) {
					if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
						continue;
					}
					for (String productId : purchase.getProducts()) {
						if (isOwnProduct(productId) && (latest == null || purchase.getPurchaseTime() > latest.getPurchaseTime())) {
							latest = purchase;
							latestSku = productId;
						}
					}
				}
				boolean found;
				synchronized (getClass()) {
					proPurchase = latest;
					proSku = latestSku;
					purchasesQueried = true;
					found = proPurchase != null;
				}
				mHandler.post(() -> callback.f(found));
			});
		});
	}

	public final boolean isOwnProduct(String productId) {
		for (Object product : getSkuList()) {
			if (((PointFactory) product).sku.equals(productId)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Reads the store's details of the products; proVerInfo keeps the first of getSkuList that the
	 * store knows. The callback gets true when there is one.
	 */
	public final void queryProVerInfo(l4.l_2 callback) {
		BillingClient client = billingClient;
		if (!isSetup || client == null) {
			callback.f(false);
			return;
		}
		ArrayList<QueryProductDetailsParams.Product> inapp = new ArrayList<>();
		ArrayList<QueryProductDetailsParams.Product> subs = new ArrayList<>();
		for (Object item : getSkuList()) {
			PointFactory product = (PointFactory) item;
			String productType = getProdTypeOfSKU(product.sku);
			QueryProductDetailsParams.Product queried = QueryProductDetailsParams.Product.newBuilder().setProductId(product.sku).setProductType(productType).build();
			(productType.equals(BillingClient.ProductType.INAPP) ? inapp : subs).add(queried);
		}
		ArrayList<ProductDetails> known = new ArrayList<>();
		client.queryProductDetailsAsync(QueryProductDetailsParams.newBuilder().setProductList(inapp).build(), (inappResult, inappDetails) -> {
			known.addAll(inappDetails);
			client.queryProductDetailsAsync(QueryProductDetailsParams.newBuilder().setProductList(subs).build(), (subsResult, subsDetails) -> {
				known.addAll(subsDetails);
				ProductDetails first = null;
				for (Object item : getSkuList()) {
					for (ProductDetails details : known) {
						if (first == null && details.getProductId().equals(((PointFactory) item).sku)) {
							first = details;
						}
					}
				}
				boolean found;
				synchronized (getClass()) {
					proVerInfo = first == null ? null : new ProVerInfo(first);
					found = proVerInfo != null;
				}
				mHandler.post(() -> callback.f(found));
			});
		});
	}

	/**
	 * Opens the store's purchase screen for proVerInfo; its result comes to onPurchasesUpdated.
	 */
	public final void launchPurchase(Activity activity) {
		ProVerInfo info;
		synchronized (getClass()) {
			info = proVerInfo;
		}
		BillingFlowParams.ProductDetailsParams.Builder params = BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(info.details);
		String offerToken = info.entries.isEmpty() ? null : info.entries.get(0).offerToken;
		if (offerToken != null) {
			params.setOfferToken(offerToken);
		}
		billingClient.launchBillingFlow(activity, BillingFlowParams.newBuilder().setProductDetailsParamsList(Collections.singletonList(params.build())).build());
	}
}
