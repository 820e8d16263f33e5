package billing;

/**
 * One product of the store: its product type ("inapp" or "subs") and its product id.
 */
public final class PointFactory {
	public final String type;
	public final String sku;

	public PointFactory(String type, String sku) {
		this.type = type;
		this.sku = sku;
	}
}
