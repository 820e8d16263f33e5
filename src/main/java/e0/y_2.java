package e0;

import android.view.ViewGroup;

import recycler.BaseViewHolder;
import recycler.FilterAdapter;

/**
 * List adapter base: a() gives the item count, c binds a holder to a position, d creates a
 * holder for the parent list and b() redraws the items.
 */
public abstract class y_2 extends FilterAdapter {

    public abstract int a();

    public abstract void c(V_2 holder, int position);

    public abstract V_2 d(ViewGroup parent);

    /** Redraws every item. */
    public final void b() {
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return a();
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder holder, int position) {
        c((V_2) holder, position);
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(ViewGroup parent) {
        return d(parent);
    }
}
