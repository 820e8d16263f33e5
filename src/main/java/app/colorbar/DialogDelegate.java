/*
 * Recycler view holder that keeps its ScaledLabelView in a typed field for direct access.
 */
package app.colorbar;

import recycler.BaseViewHolder;

public final class DialogDelegate extends BaseViewHolder {
    public final ScaledLabelView delegate;
    public DialogDelegate(ScaledLabelView label) {
        super(label);
        delegate = label;
    }
}
