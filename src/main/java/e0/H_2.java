package e0;

import recycler.LayoutParams;

/**
 * Layout parameters of a list item view.
 */
public class H_2 extends LayoutParams {

    public H_2(int width, int height) {
        super(width, height);
    }
}
