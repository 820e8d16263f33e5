package app.recycler;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the RecyclerView whose children ChildViewHelper (mode 1) adds, attaches, detaches and
 * hides.
 */
public final class MemoryUtils {
    public final RecyclerView recyclerView;

    public MemoryUtils(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }
}
