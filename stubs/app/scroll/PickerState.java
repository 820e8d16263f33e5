package app.scroll;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for the RecyclerView layout manager as the horizontal bounds check reads it; only the members the app calls.
 */
public final class PickerState {
    public final RecyclerView.LayoutManager manager;
    public int extent;

    public PickerState(RecyclerView.LayoutManager manager) {
        this.manager = manager;
        this.extent = manager.getWidth();
    }

    public int endPadding() {
        return manager.getPaddingRight();
    }

    public int startPadding() {
        return manager.getPaddingLeft();
    }

    public View childAt(int index) {
        return manager.getChildAt(index);
    }
}
