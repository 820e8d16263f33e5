package app.recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A list item holder that keeps the state ChildViewHelper (mode 1) tracks for it: the flags
 * (256 temporarily detached, 128 ignored) and the accessibility importance saved while it is
 * hidden and pending while the list computes its layout.
 */
public abstract class ItemHolder extends RecyclerView.ViewHolder {
    public static final int FLAG_IGNORE = 128;
    public static final int FLAG_TMP_DETACHED = 256;

    public int flags;
    // -1 while no importance change is pending.
    public int pendingImportance = -1;
    public int savedImportance;

    public ItemHolder(View itemView) {
        super(itemView);
    }

    public void addFlags(int flags) {
        this.flags |= flags;
    }

    public boolean isTmpDetached() {
        return (flags & FLAG_TMP_DETACHED) != 0;
    }

    public boolean shouldIgnore() {
        return (flags & FLAG_IGNORE) != 0;
    }
}
