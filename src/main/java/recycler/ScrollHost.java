package recycler;

import android.view.View;

/**
 * The scrolling container whose visible bounds and children Dispatcher compares.
 */
public interface ScrollHost {
    int getBoundsStart();

    int getBoundsEnd();

    View getChildAt(int index);

    int getChildStart(View child);

    int getChildEnd(View child);
}
