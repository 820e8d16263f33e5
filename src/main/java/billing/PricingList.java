package billing;

import java.util.ArrayList;

/**
 * The prices of one offer, in the order the store lists them; target holds the PriceInfo list.
 */
public final class PricingList {
	public final ArrayList<PriceInfo> target;

	public PricingList(ArrayList<PriceInfo> target) {
		this.target = target;
	}
}
