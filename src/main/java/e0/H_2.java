package e0;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Layout parameters of a list item view.
 */
public class H_2 extends RecyclerView.LayoutParams {

    public H_2(int width, int height) {
        super(width, height);
    }
}
