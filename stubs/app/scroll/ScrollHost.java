package app.scroll;

import android.view.View;

/**
 * Stand-in for the RecyclerView horizontal bounds-check callback (library internal); only the members the app calls.
 */
public interface ScrollHost {
    int getMaxScroll();

    int getLeftInset(View view);

    int getRightInset(View view);

    View getViewAt(int index);

    int getItemCount();
}
