package billing;

/**
 * One offer of a product: the token that a purchase of it needs and its prices.
 */
public final class ProductEntry {
	public final String offerToken;
	public final PricingList pricing;

	public ProductEntry(String offerToken, PricingList pricing) {
		this.offerToken = offerToken;
		this.pricing = pricing;
	}
}
