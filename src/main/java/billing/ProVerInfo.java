package billing;

import com.android.billingclient.api.ProductDetails;

import java.util.ArrayList;
import java.util.List;

/**
 * The store's details of the pro product: title, description and its offers with prices.
 */
public final class ProVerInfo {
	public final ProductDetails details;
	public final String title;
	public final String description;
	public final ArrayList<ProductEntry> entries;

	public ProVerInfo(ProductDetails details) {
		this.details = details;
		this.title = details.getTitle();
		this.description = details.getDescription();
		this.entries = new ArrayList<>();
		ProductDetails.OneTimePurchaseOfferDetails oneTime = details.getOneTimePurchaseOfferDetails();
		if (oneTime != null) {
			ArrayList<PriceInfo> prices = new ArrayList<>();
			prices.add(new PriceInfo(oneTime.getPriceCurrencyCode(), formatMicros(oneTime.getPriceAmountMicros())));
			entries.add(new ProductEntry(null, new PricingList(prices)));
		}
		List<ProductDetails.SubscriptionOfferDetails> offers = details.getSubscriptionOfferDetails();
		if (offers != null) {
			for (ProductDetails.SubscriptionOfferDetails offer : offers) {
				ArrayList<PriceInfo> prices = new ArrayList<>();
				for (ProductDetails.PricingPhase phase : offer.getPricingPhases().getPricingPhaseList()) {
					prices.add(new PriceInfo(phase.getPriceCurrencyCode(), formatMicros(phase.getPriceAmountMicros())));
				}
				entries.add(new ProductEntry(offer.getOfferToken(), new PricingList(prices)));
			}
		}
	}

	// 4990000 micros is "4.99", 5000000 is "5.00"
	public static String formatMicros(long micros) {
		return java.math.BigDecimal.valueOf(micros, 6).setScale(2, java.math.RoundingMode.HALF_UP).toPlainString();
	}
}
