package listeners;

/**
 * A host that shows the price of the pro offer; periodLabel names the billing period, e.g.
 * "month".
 */
public interface PriceProvider {
    String periodLabel();
}
