/*
 * Callback that reports a start index and an end index together as one change.
 */
package app.fontpicker;

public interface IndexPairListener {
    void onRangeChanged(int startIndex, int endIndex);
}
