package app.emoji;

import android.graphics.Paint;

/**
 * Stand-in for the emoji2 default glyph checker: a paint and a per-thread string builder; only the members the app calls.
 */
public class PaintHolder implements PaintSource {
    public static final ThreadLocal builders = new ThreadLocal();
    public final Paint paint = new Paint();
}
