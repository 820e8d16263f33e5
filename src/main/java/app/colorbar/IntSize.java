/*
 * Mutable pair of int width and height that can be copied or overwritten from another size and
 * reports its smaller side.
 */
package app.colorbar;

import app.checks.Preconditions;

public final class IntSize {
    public int width;
    public int height;

    public IntSize(int w, int h) {
        super();
        this.width = w;
        this.height = h;
    }

    public IntSize(IntSize s) {
        this(s.width, s.height);
    }

    public final void set(IntSize s) {
        Preconditions.checkNotNullParameter(s, "size");
        this.width = s.width;
        this.height = s.height;
    }

    /**
     * For 8 by 3 this gives 3; equal sides return width.
     */
    public final int getMin() {
        return this.width > this.height ? this.height : this.width;
    }
}
