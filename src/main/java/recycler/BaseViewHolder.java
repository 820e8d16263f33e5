package recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder of one list item view, used by FilterAdapter.
 */
public abstract class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
    }
}
