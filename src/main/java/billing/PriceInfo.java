package billing;

/**
 * One price of a product: currency code and amount, e.g. "USD" and "4.99".
 */
public final class PriceInfo {
	public final String currency;
	public final String amount;

	public PriceInfo(String currency, String amount) {
		this.currency = currency;
		this.amount = amount;
	}
}
