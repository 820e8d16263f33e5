/*
 * Supplies the lists PagerController shows on page 0 (mono) and page 2 (lg).
 */
package app.picker;

import java.util.ArrayList;

public interface ItemListSource {
  ArrayList getMonoItems();
  ArrayList getLgItems();
}
