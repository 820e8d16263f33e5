/*
 * Mutable pair of float width and height; the no-argument form is 0 by 0, and the copy form
 * duplicates another size.
 */
package app.colorbar;

public final class FloatSize {
    public float width;
    public float height;

    public FloatSize(FloatSize s) {
        this(s.width, s.height);
    }
    public FloatSize() {
        this(0.0F, 0.0F);
    }
    public FloatSize(float w, float h) {
        super();
        this.width = w;
        this.height = h;

    }
}
