package recycler;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Layout parameters of a list item view.
 */
public class LayoutParams extends RecyclerView.LayoutParams {

    public LayoutParams(int width, int height) {
        super(width, height);
    }
}
