/*
 * Builds objects for an OptionsPanel by kind: 0 yields a ColorAdapter that uses the panel's
 * resources, and any other kind yields an ItemClickListener bound to the panel.
 */
package app.pathstyle;

import app.colorbar.OptionsPanel;

import android.content.res.Resources;

import functions.Factory;

public final class ListenerFactory implements Factory {
    public final int kind;
    public final OptionsPanel owner;

    public ListenerFactory(OptionsPanel optionsPanel, int i) {
        this.kind = i;
        this.owner = optionsPanel;
    }

    @Override
    public final Object create() {
        switch (this.kind) {
            case 0:
                return new ColorAdapter((Resources) this.owner.resources);
            default:
                return new ItemClickListener(this.owner);
        }
    }
}
