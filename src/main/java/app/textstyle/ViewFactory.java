/*
 * Builds, for each action code, the adapter or seek bar listener a FreeClipBinding needs, each
 * bound to that binding. Code 0 gives a SwatchAdapter with the binding's resources and a
 * MultiClickListener, 1 the size listener, 2 the spacing listener, and any other value the outline
 * listener.
 */
package app.textstyle;

import android.content.res.Resources;

import app.filepicker.MultiClickListener;

import functions.Factory;

import data.labelkey.FreeClipBinding;

public final class ViewFactory implements Factory {
    public final int action;
    public final FreeClipBinding owner;

    public ViewFactory(FreeClipBinding owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final Object create() {
        switch (this.action) {
            case 0:
                return new SwatchAdapter((Resources) this.owner.resources, new MultiClickListener(3, this.owner));
            case 1:
                return new SizeSeekBarListener(this.owner);
            case 2:
                return new SpacingSeekBarListener(this.owner);
            default:
                return new OutlineSeekBarListener(this.owner);
        }
    }
}
