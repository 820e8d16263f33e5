package app.colorbar;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Keeps the label typed so binders need not cast itemView.
 */
public final class DialogDelegate extends RecyclerView.ViewHolder {
    public final ScaledLabelView delegate;
    public DialogDelegate(ScaledLabelView label) {
        super(label);
        delegate = label;
    }
}
