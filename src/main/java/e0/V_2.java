package e0;

import android.view.View;

import recycler.BaseViewHolder;

/**
 * Holder of one list item view.
 */
public abstract class V_2 extends BaseViewHolder {

    public V_2(View itemView) {
        super(itemView);
    }
}
