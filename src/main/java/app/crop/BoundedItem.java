/*
 * Base for items with a bounding Rect, which starts empty; subclasses supply a type code and a
 * copy.
 */
package app.crop;

import android.graphics.Rect;

public abstract class BoundedItem {
    public BoundedItem() {
        super();
        this.bounds = new Rect();
    }

    ////////////////////////////////////////////////////////////////////////////////
    //fields

    public Rect bounds;

    ////////////////////////////////////////////////////////////////////////////////
    //getters

    public abstract int getType();

    /**
     * Keeps a copy, so later edits to the caller's Rect do not move the item; null sets bounds to
     * null.
     */
    public final void setBounds(Rect value) {
        this.bounds = (value != null) ? new Rect(value) : null;
    }

    public abstract BoundedItem copy();
}
