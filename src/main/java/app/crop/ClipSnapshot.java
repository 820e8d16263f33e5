/*
 * A BoundedItem that holds one int value and reports type 1; copy() builds a fresh instance and
 * gives it the same value and, through setBounds, the same bounds.
 */
package app.crop;

public final class ClipSnapshot extends BoundedItem {
    public int value;

    public ClipSnapshot() {
        value = 0;
        bounds = null;
    }

    @Override
    public final int getType() {
        return 1;
    }

    @Override
    public final BoundedItem copy() {
        // The marker constructor is used here so the copy's fields are set only by the assignments
        // below.
        ClipSnapshot clipSnapshot = new ClipSnapshot(0);
        clipSnapshot.value = this.value;
        clipSnapshot.setBounds(bounds);
        return clipSnapshot;
    }

    // Leaves the fields untouched; copy() fills them in
    public ClipSnapshot(int marker) {}
}
