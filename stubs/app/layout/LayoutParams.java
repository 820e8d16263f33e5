package app.layout;

import android.graphics.Rect;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for RecyclerView layout params with their item decoration insets (kept package-private by the library); only the members the app calls.
 */
public class LayoutParams extends RecyclerView.LayoutParams {
    public final Rect decorInsets = new Rect();

    public LayoutParams(int width, int height) {
        super(width, height);
    }
}
