package app.header;

import android.widget.TextView;

/**
 * The action title's label: it names the panel being edited.
 */
public final class HeaderBar {
    public final TextView labelView;

    public HeaderBar(TextView labelView) {
        this.labelView = labelView;
    }

    public final void setHeaderLabelTextId(int id) {
        labelView.setText(id);
    }
}
