/*
 * Gives the BaseIabManager base its SKU catalogue: the product type of each SKU and the list of
 * products, both taken from ProBillingHelper's constants.
 */
package app.clip.store;

import java.util.ArrayList;

import billing.BaseIabManager;
import billing.PointFactory;

public final class ProVerManager extends BaseIabManager {

	public static volatile ProVerManager _instance;

	@Override
	public final String getProdTypeOfSKU(String sku) {
		// Only the license SKU maps to "inapp"; every other string, listed or not, returns "subs".
		// A null sku throws NullPointerException.
		if (sku.equals("photofancie_pro_license")) {
			return "inapp";
		} else if (
			sku.equals(ProBillingHelper.subV0Product.sku) ||
			sku.equals(ProBillingHelper.subV1Product.sku) ||
			sku.equals(ProBillingHelper.subV2Product.sku) ||
			sku.equals(ProBillingHelper.subV3Product.sku) ||
			sku.equals(ProBillingHelper.subV4Product.sku) ||
			sku.equals(ProBillingHelper.subV5Product.sku)
		) {
			return "subs";
		}
		return "subs";
	}
	@Override
	public final ArrayList getSkuList() {
		// Built once while mSkuList is null: the license, then v0 to v5, seven entries in all.
		// Later calls return the same list.
		if (mSkuList == null) {
			mSkuList = new ArrayList<PointFactory>();
			mSkuList.add(ProBillingHelper.proLicenseProduct);
			mSkuList.add(ProBillingHelper.subV0Product);
			mSkuList.add(ProBillingHelper.subV1Product);
			mSkuList.add(ProBillingHelper.subV2Product);
			mSkuList.add(ProBillingHelper.subV3Product);
			mSkuList.add(ProBillingHelper.subV4Product);
			mSkuList.add(ProBillingHelper.subV5Product);
		}
		return mSkuList;
	}
}
