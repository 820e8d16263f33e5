/*
 * Builds one of the grid panel's listeners on demand from the kind given at construction: 0 gives
 * GridNudgeListener, 1 CollageToolbarListener, 2 GridActionListener, and any other kind
 * FbGridToggleClickListener. Each is bound to the same panel.
 */
package app.collage;

import app.function.Factory;

public final class GridListenerFactory implements Factory {
    public final int kind;
    public final CollageGridPanel owner;
    public GridListenerFactory(CollageGridPanel owner, int kind) { this.kind = kind; this.owner = owner; }

    @Override
    public Object create() {
        switch (kind) {
            case 0: return new GridNudgeListener(owner);
            case 1: return new CollageToolbarListener(owner);
            case 2: return new GridActionListener(owner);
            default : return new FbGridToggleClickListener(owner);
        }
    }
}
