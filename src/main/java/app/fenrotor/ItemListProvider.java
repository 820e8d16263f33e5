/*
 * Supplies the item sets and labels handed to the count bar's setup.
 */
package app.fenrotor;

import java.util.ArrayList;

public interface ItemListProvider {
	ArrayList getSets();
	ArrayList getLabels();
}
