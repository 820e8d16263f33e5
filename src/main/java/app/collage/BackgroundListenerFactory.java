/*
 * Defers building a background tab listener until create() is called. Kind 0 yields
 * BackgroundImageTabListener and any other kind yields BackgroundTileTabListener, both bound to
 * the stored fragment.
 */
package app.collage;

import app.function.Factory;

public final class BackgroundListenerFactory implements Factory {
    public final int kind;
    public final CollageFragmentBase fragment;
    public BackgroundListenerFactory(CollageFragmentBase fragment, int kind) { this.kind = kind; this.fragment = fragment; }

    @Override
    public Object create() {
        switch (kind) {
            case 0: return new BackgroundImageTabListener(fragment);
            default : return new BackgroundTileTabListener(fragment);
        }
    }
}
