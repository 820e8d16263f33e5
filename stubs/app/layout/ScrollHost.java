package app.layout;

import android.view.View;

/**
 * Stand-in for the RecyclerView bounds-check callback (library internal); only the members the app calls.
 */
public interface ScrollHost {
    int getMaxOffset();

    int getTopInset(View child);

    int getBottomInset(View child);

    View getChildAt(int index);

    int getItemCount();
}
