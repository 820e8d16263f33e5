package e0;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * List adapter base: a() gives the item count, c binds a holder to a position and d creates a
 * holder for the parent list.
 */
public abstract class y_2 extends RecyclerView.Adapter<V_2> {

    public abstract int a();

    public abstract void c(V_2 holder, int position);

    public abstract V_2 d(ViewGroup parent);

    @Override
    public final int getItemCount() {
        return a();
    }

    @Override
    public final void onBindViewHolder(V_2 holder, int position) {
        c(holder, position);
    }

    @Override
    public final V_2 onCreateViewHolder(ViewGroup parent, int viewType) {
        return d(parent);
    }
}
