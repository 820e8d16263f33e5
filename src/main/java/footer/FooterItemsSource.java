package footer;

import java.util.ArrayList;

/**
 * Supplies the component ids of the footer item groups and their labels.
 */
public interface FooterItemsSource {
    ArrayList<Integer> getPrimaryComponents();

    ArrayList<String> getPrimaryLabels();

    ArrayList<Integer> getSecondaryComponents();

    ArrayList<String> getSecondaryLabels();

    ArrayList<Integer> getExtraComponents();

    ArrayList<String> getExtraLabels();

    ArrayList<Integer> getBasicComponents();
}
