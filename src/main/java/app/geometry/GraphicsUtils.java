package app.geometry;

import app.icon2.CurveDrawable;
import icon2.OutlineIcon;
import app.icon2.PathIcon;

import shapes.ShapeIcon;

import android.content.res.TypedArray;
import android.database.Cursor;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shared helpers for drawing paths, building strings and closing resources.
 */
public abstract class GraphicsUtils
{
    /**
     * Draws a line to ({@code x + dx}, {@code y}) and returns {@code a + b}.
     */
    public static float lineToSumXReturnSum(
        final float x,
        final float dx,
        final Path path,
        final float y,
        final float a,
        final float b)
    {
        // The line and the returned sum are independent. For example, x=10, dx=5, y=2 draws to
        // (15, 2), and a=1, b=3 returns 4.
        path.lineTo(x + dx, y);
        return a + b;
    }


    /**
     * Draws a line to ({@code x - dx}, {@code y}) and returns {@code a - b}.
     */
    public static float lineToDiffXReturnDiff(
        final float x,
        final float dx,
        final Path path,
        final float y,
        final float a,
        final float b)
    {
        // For example, x=10, dx=4 draws to (6, y), and a=5, b=2 returns 3.
        path.lineTo(x - dx, y);
        return a - b;
    }


    /**
     * Returns (radius * start - end) * integer. For example, 2, 3, 1, 4 gives (6 - 1) * 4 = 20.
     * Here integer is a float, so nothing is rounded.
     */
    public static float computeScaledOffset(
        final float radius,
        final float start,
        final float end,
        final float integer)
    {
        return (radius * start - end) * integer;
    }


    /**
     * Draws a line to ({@code x}, {@code y * scale}) and returns {@code a * b}.
     */
    public static float lineToProductYReturnProduct(
        final float y,
        final float scale,
        final Path path,
        final float x,
        final float a,
        final float b)
    {
        // Only y is scaled. For example, y=4 with scale=0.5 draws to (x, 2).
        path.lineTo(x, y * scale);
        return a * b;
    }


    /**
     * Draws a line to ({@code x}, {@code y}) and returns {@code a * b + c}.
     */
    public static float lineToReturnMultiplyAdd(
        final Path path,
        final float x,
        final float y,
        final float a,
        final float b,
        final float c)
    {
        // For example, a=2, b=3, c=1 returns 7.
        path.lineTo(x, y);
        return a * b + c;
    }


    /**
     * Draws a quadratic curve, closes the path and returns {@code a * b}.
     */
    public static float quadToCloseReturnProduct(
        final Path path,
        final float x1,
        final float y1,
        final float x2,
        final float y2,
        final float a,
        final float b)
    {
        path.quadTo(x1, y1, x2, y2);
        // Closing after the curve adds a segment from (x2, y2) back to the start of the current
        // contour.
        path.close();
        return a * b;
    }


    /**
     * Draws a quadratic curve and returns {@code a * b + c}.
     */
    public static float quadToReturnMultiplyAdd(
        final Path path,
        final float x1,
        final float y1,
        final float x2,
        final float y2,
        final float a,
        final float b,
        final float c)
    {
        path.quadTo(x1, y1, x2, y2);
        return a * b + c;
    }


    /**
     * Draws a line to ({@code x}, {@code y * scale}) and returns the drawable's path.
     */
    public static Path lineToThenCurvePath(
        final float y,
        final float scale,
        final Path path,
        final float x,
        final CurveDrawable drawable)
    {
        // The line goes onto the given path. The returned path is whatever the drawable supplies.
        path.lineTo(x, y * scale);
        return drawable.getBasePath();
    }


    /**
     * Draws a line to ({@code x}, {@code y * scale}) and returns the icon's path.
     */
    public static Path lineToThenIconPath(
        final float y,
        final float scale,
        final Path path,
        final float x,
        final PathIcon icon)
    {
        path.lineTo(x, y * scale);
        return icon.getSecondPath();
    }


    /**
     * Draws a line to ({@code x}, {@code y * scale}) and returns the icon's path.
     */
    public static Path lineToThenOutlinePath(
        final float y,
        final float scale,
        final Path path,
        final float x,
        final OutlineIcon icon)
    {
        path.lineTo(x, y * scale);
        return icon.outlinePath();
    }


    /**
     * Draws a line to ({@code x}, {@code y * scale}) and returns the icon's path.
     */
    public static Path lineToThenShapePath(
        final float y,
        final float scale,
        final Path path,
        final float x,
        final ShapeIcon icon)
    {
        path.lineTo(x, y * scale);
        return icon.shapePath();
    }


    /**
     * Returns a String composed of a prefix, an integer, a separator and another integer.
     */
    public static String joinTwoInts(final int integer1, final int integer2, final String prefix, final String separator)
    {
        // The ints come first in the parameters but follow the prefix in the output. For example,
        // (3, 4, "x=", ",") gives "x=3,4".
        return new StringBuilder(prefix).append(integer1).append(separator).append(integer2).toString();
    }


    /**
     * Returns a String composed of a prefix, an integer and a suffix.
     */
    public static String joinInt(final int integer, final String prefix, final String suffix)
    {
        // For example, (7, "n", "px") gives "n7px".
        return new StringBuilder(prefix).append(integer).append(suffix).toString();
    }


    /**
     * Appends an integer and then a suffix string onto the {@code stringBuilder} object.
     *
     * @param stringBuilder The object to append onto
     * @param integer       The integer
     * @param string1       The suffix
     * @return The text
     */
    public static String appendIntAndString(final StringBuilder stringBuilder, final int integer, final String string1)
    {
        // This changes the caller's builder, and the returned text includes anything it already
        // held.
        stringBuilder.append(integer);
        stringBuilder.append(string1);
        return stringBuilder.toString();
    }


    /**
     * Builds a String composed of multiple other strings in sequence.
     *
     * @param string1 The first string
     * @param string2 The second string
     * @param string3 The third string
     * @param string4 The fourth string
     * @param string5 The fifth string
     * @return see above
     */
    public static StringBuilder concatFive(
        final String string1,
        final String string2,
        final String string3,
        final String string4,
        final String string5)
    {
        // The builder itself is returned, so further appends go into the same object.
        return new StringBuilder(string1).append(string2).append(string3).append(string4).append(string5);
    }


    /**
     * Adds four integers to the {@code arrayList1} object.
     *
     * @param integer1 The first integer
     * @param integer2 The second integer
     * @param integer3 The third integer
     * @param integer4 The fourth integer
     */
    public static void addFourInts(
        final int integer1,
        final ArrayList arrayList1,
        final int integer2,
        final int integer3,
        final int integer4)
    {
        // The ints are boxed to Integer and added in the order integer1 to integer4, although the
        // list parameter sits second.
        arrayList1.add(integer1);
        arrayList1.add(integer2);
        arrayList1.add(integer3);
        arrayList1.add(integer4);
    }


    /**
     * Closes or releases the given cursor according to its runtime type.
     *
     * @param cursor The cursor to close
     * @throws IllegalArgumentException If the object is of no supported type
     */
    public static void closeCursor(final Cursor cursor)
    {
        if (cursor instanceof AutoCloseable)
        {
            cursor.close();
            return;
        }

        if (cursor instanceof ExecutorService)
        {
            final ExecutorService executor = (ExecutorService) cursor;
            // The common pool is left running because it is shared by the whole process.
            if (executor != ForkJoinPool.commonPool())
            {
                boolean isTerminated = executor.isTerminated();

                if (!isTerminated)
                {
                    // Queued tasks may still finish, and the wait repeats in one-day slices until
                    // termination.
                    executor.shutdown();
                    boolean interrupted = false;

                    while (!isTerminated)
                    {
                        try
                        {
                            isTerminated = executor.awaitTermination(1L, TimeUnit.DAYS);
                        } catch (InterruptedException ignored)
                        {
                            // The first interrupt escalates to shutdownNow. Later interrupts only
                            // keep the loop waiting.
                            if (!interrupted)
                            {
                                executor.shutdownNow();
                                interrupted = true;
                            }
                        }
                    }

                    if (interrupted)
                    {
                        // The interrupt status is restored after termination, so the caller still
                        // sees it.
                        Thread.currentThread().interrupt();
                    }
                }
            }
            return;
        }

        if (cursor instanceof TypedArray)
        {
            ((TypedArray) cursor).recycle();
            return;
        }

        if (cursor instanceof MediaMetadataRetriever)
        {
            // release() declares IOException from API 29 on.
            try
            {
                ((MediaMetadataRetriever) cursor).release();
            } catch (java.io.IOException ignored)
            {
            }
            return;
        }

        // A null argument matches no check above, because instanceof is false for null, so it ends
        // here with IllegalArgumentException.
        if (!((Object) cursor instanceof MediaDrm))
        {
            throw new IllegalArgumentException();
        }

        ((MediaDrm) (Object) cursor).release();
    }


    /**
     * Checks {@code paint}, draws the {@link Path} onto the {@link Canvas}, then saves the canvas state.
     *
     * @param paint  The paint that is checked
     * @param canvas The {@link Canvas}
     * @param path   The {@link Path}
     * @param paint1 The {@link Paint} to draw with
     */
    public static void drawPathAndSave(
        final Paint paint,
        final Canvas canvas,
        final Path path,
        final Paint paint1)
    {
        // Only this call receives paint. The drawing itself uses paint1.
        Intrinsics.checkNotNull(paint);
        canvas.drawPath(path, paint1);
        // Each call pushes one save, so the caller must restore to keep the canvas save stack
        // balanced.
        canvas.save();
    }


    /**
     * Closes or releases a resource according to its runtime type, forwarding any exception that is thrown.
     *
     * @param closeable The object to close
     * @throws IllegalArgumentException If the object is of no supported type
     */
    public static void closeResource(final AutoCloseable closeable) throws Exception
    {
        if (closeable instanceof AutoCloseable)
        {
            // Any exception from close propagates unchanged to the caller.
            closeable.close();
            return;
        }

        if (closeable instanceof ExecutorService)
        {
            final ExecutorService executor = (ExecutorService) closeable;
            // The common pool is never shut down.
            if (executor != ForkJoinPool.commonPool())
            {
                boolean isTerminated = executor.isTerminated();

                if (!isTerminated)
                {
                    executor.shutdown();
                    boolean interrupted = false;

                    while (!isTerminated)
                    {
                        try
                        {
                            // Waiting repeats until termination. The first interrupt triggers
                            // shutdownNow, and the interrupt status is restored afterwards.
                            isTerminated = executor.awaitTermination(1L, TimeUnit.DAYS);
                        } catch (InterruptedException ignored)
                        {
                            if (!interrupted)
                            {
                                executor.shutdownNow();
                                interrupted = true;
                            }
                        }
                    }

                    if (interrupted)
                    {
                        Thread.currentThread().interrupt();
                    }
                }
            }
            return;
        }

        if (closeable instanceof TypedArray)
        {
            ((TypedArray) closeable).recycle();
            return;
        }

        if (closeable instanceof MediaMetadataRetriever)
        {
            ((MediaMetadataRetriever) closeable).release();
            return;
        }

        // Null also reaches this point and throws IllegalArgumentException.
        if (!(closeable instanceof MediaDrm))
        {
            throw new IllegalArgumentException();
        }

        ((MediaDrm) closeable).release();
    }


    /**
     * Appends a boolean to {@code string1} and passes the result with {@code string2} on.
     */
    public static void logBoolean(final String string1, final String string2, final boolean value)
    {
        // The boolean is written as "true" or "false". For example, ("on=", s, true) passes
        // "on=true" along with s.
        Intrinsics.checkNotNullParameter(new StringBuilder(string1).append(value).toString(), string2);
    }


    /**
     * Moves to ({@code x * scale}, {@code y}) and returns {@code a * b}.
     */
    public static float moveToProductXReturnProduct(
        final float x,
        final float scale,
        final Path path,
        final float y,
        final float a,
        final float b)
    {
        // Only x is scaled, and moveTo starts a new contour instead of drawing.
        path.moveTo(x * scale, y);
        return a * b;
    }


    /**
     * Draws two lines and returns {@code a * b}.
     */
    public static float lineToTwiceReturnProduct(
        final Path path,
        final float x1,
        final float y1,
        final float x2,
        final float y2,
        final float a,
        final float b)
    {
        path.lineTo(x1, y1);
        // The second line starts where the first one ends, at (x1, y1).
        path.lineTo(x2, y2);
        return a * b;
    }


    /**
     * Draws a line to ({@code x}, {@code y * scale}) and returns the icon's path.
     */
    public static Path lineToAndGetShapePath(
        final float y,
        final float scale,
        final Path path,
        final float x,
        final ShapeIcon icon)
    {
        // Only y is scaled. The returned path comes from the icon, not from the path drawn on.
        path.lineTo(x, y * scale);
        return icon.shapePath();
    }


    /**
     * Draws a line to ({@code x}, {@code y - dy}) and returns {@code a - b}.
     */
    public static float lineToDiffYReturnDiff(
        final float y,
        final float dy,
        final Path path,
        final float x,
        final float a,
        final float b)
    {
        // For example, y=10, dy=3 draws to (x, 7), and a=5, b=2 returns 3.
        path.lineTo(x, y - dy);
        return a - b;
    }


    /**
     * Draws two lines and returns {@code a - b}.
     */
    public static float lineToTwiceReturnDiff(
        final Path path,
        final float x1,
        final float y1,
        final float x2,
        final float y2,
        final float a,
        final float b)
    {
        // The lines are drawn in order. For example, a=5, b=2 returns 3.
        path.lineTo(x1, y1);
        path.lineTo(x2, y2);
        return a - b;
    }


    /**
     * Draws a line to ({@code x * scale}, {@code y}) and returns {@code a * b}.
     */
    public static float lineToProductXReturnProduct(
        final float x,
        final float scale,
        final Path path,
        final float y,
        final float a,
        final float b)
    {
        // For example, x=4 with scale=2 draws to (8, y), and a=3, b=2 returns 6.
        path.lineTo(x * scale, y);
        return a * b;
    }


    /**
     * Moves to ({@code x}, {@code y * scale}) and returns {@code a * b}.
     */
    public static float moveToProductYReturnProduct(
        final float y,
        final float scale,
        final Path path,
        final float x,
        final float a,
        final float b)
    {
        // This starts a new contour at (x, y * scale). For example, y=6 with scale=0.5 moves to
        // (x, 3).
        path.moveTo(x, y * scale);
        return a * b;
    }


    /**
     * Draws a line to ({@code x}, {@code y + dy}) and returns {@code a + b}.
     */
    public static float lineToSumYReturnSum(
        final float y,
        final float dy,
        final Path path,
        final float x,
        final float a,
        final float b)
    {
        // For example, y=2, dy=5 draws to (x, 7), and a=1, b=3 returns 4.
        path.lineTo(x, y + dy);
        return a + b;
    }

    // Path steps under the names the icon files call them by. The (a, b, path, c, d, e) forms draw
    // to the point with one coordinate a * b and the other c, and return d * e; the quad forms
    // draw the curve and return a * b.

    /** Draws a line to ({@code a * b}, {@code y}) and returns {@code c * d}. */
    public static float lineToScaledX(final float a, final float b, final Path path, final float y, final float c, final float d)
    {
        path.lineTo(a * b, y);
        return c * d;
    }

    public static float lineThenScale(final float a, final float b, final Path path, final float y, final float c, final float d)
    {
        return lineToScaledX(a, b, path, y, c, d);
    }

    public static float lineToScaledXThenScale(final float a, final float b, final Path path, final float y, final float c, final float d)
    {
        return lineToScaledX(a, b, path, y, c, d);
    }

    public static float addPointThenScale(final float a, final float b, final Path path, final float y, final float c, final float d)
    {
        return lineToScaledX(a, b, path, y, c, d);
    }

    /** Draws a line to ({@code x}, {@code a * b}) and returns {@code c * d}. */
    public static float lineToScaledY(final float a, final float b, final Path path, final float x, final float c, final float d)
    {
        path.lineTo(x, a * b);
        return c * d;
    }

    public static float lineToAndScale(final float a, final float b, final Path path, final float x, final float c, final float d)
    {
        return lineToScaledY(a, b, path, x, c, d);
    }

    public static float lineToThenScale(final float a, final float b, final Path path, final float x, final float c, final float d)
    {
        return lineToScaledY(a, b, path, x, c, d);
    }

    public static float segmentToAndScale(final float a, final float b, final Path path, final float x, final float c, final float d)
    {
        return lineToScaledY(a, b, path, x, c, d);
    }

    public static Path lineToScaled(final float a, final float b, final Path path, final float x, final CurveDrawable drawable)
    {
        return lineToThenCurvePath(a, b, path, x, drawable);
    }

    public static Path lineToAndGetPath(final float a, final float b, final Path path, final float x, final PathIcon icon)
    {
        return lineToThenIconPath(a, b, path, x, icon);
    }

    /** Moves to ({@code a * b}, {@code y}) and returns {@code c * d}. */
    public static float moveToScaled(final float a, final float b, final Path path, final float y, final float c, final float d)
    {
        path.moveTo(a * b, y);
        return c * d;
    }

    public static float moveThenScale(final float a, final float b, final Path path, final float y, final float c, final float d)
    {
        return moveToScaled(a, b, path, y, c, d);
    }

    /** Moves to ({@code x}, {@code a * b}) and returns {@code c * d}. */
    public static float moveToScaledY(final float a, final float b, final Path path, final float x, final float c, final float d)
    {
        path.moveTo(x, a * b);
        return c * d;
    }

    public static float moveToAndScale(final float a, final float b, final Path path, final float x, final float c, final float d)
    {
        return moveToScaledY(a, b, path, x, c, d);
    }

    public static float moveToThenScale(final float a, final float b, final Path path, final float x, final float c, final float d)
    {
        return moveToScaledY(a, b, path, x, c, d);
    }

    public static float beginThenScale(final float a, final float b, final Path path, final float x, final float c, final float d)
    {
        return moveToScaledY(a, b, path, x, c, d);
    }

    /** Draws a line to ({@code x}, {@code y + dy}) and returns {@code a + b}. */
    public static float lineToSum(final float y, final float dy, final Path path, final float x, final float a, final float b)
    {
        path.lineTo(x, y + dy);
        return a + b;
    }

    public static float lineToYPlus(final float y, final float dy, final Path path, final float x, final float a, final float b)
    {
        return lineToSum(y, dy, path, x, a, b);
    }

    /** Draws a line to ({@code x}, {@code y - dy}) and returns {@code a - b}. */
    public static float lineToDifference(final float y, final float dy, final Path path, final float x, final float a, final float b)
    {
        path.lineTo(x, y - dy);
        return a - b;
    }

    public static float lineToYMinus(final float y, final float dy, final Path path, final float x, final float a, final float b)
    {
        return lineToDifference(y, dy, path, x, a, b);
    }

    public static float lineToXPlus(final float x, final float dx, final Path path, final float y, final float a, final float b)
    {
        return lineToSumXReturnSum(x, dx, path, y, a, b);
    }

    public static float lineToSumX(final float x, final float dx, final Path path, final float y, final float a, final float b)
    {
        return lineToSumXReturnSum(x, dx, path, y, a, b);
    }

    public static float lineToXMinus(final float x, final float dx, final Path path, final float y, final float a, final float b)
    {
        return lineToDiffXReturnDiff(x, dx, path, y, a, b);
    }

    public static float lineToDifferenceX(final float x, final float dx, final Path path, final float y, final float a, final float b)
    {
        return lineToDiffXReturnDiff(x, dx, path, y, a, b);
    }

    /** Draws a line to ({@code x + dx}, {@code y}) and returns {@code a + b}. */
    public static float lineToAndOffset(final float x, final float dx, final Path path, final float y, final float a, final float b)
    {
        return lineToSumXReturnSum(x, dx, path, y, a, b);
    }

    /** Draws a line to ({@code x}, {@code y}) and returns {@code a * b + c}. */
    public static float lineToAndAdd(final Path path, final float x, final float y, final float a, final float b, final float c)
    {
        return lineToReturnMultiplyAdd(path, x, y, a, b, c);
    }

    public static float quadToAndClose(final Path path, final float x1, final float y1, final float x2, final float y2, final float a, final float b)
    {
        return quadToCloseReturnProduct(path, x1, y1, x2, y2, a, b);
    }

    /** Draws a quadratic curve and returns {@code a * b}. */
    public static float quadToThenScale(final Path path, final float x1, final float y1, final float x2, final float y2, final float a, final float b)
    {
        path.quadTo(x1, y1, x2, y2);
        return a * b;
    }

    public static float quadToAndScale(final Path path, final float x1, final float y1, final float x2, final float y2, final float a, final float b)
    {
        return quadToThenScale(path, x1, y1, x2, y2, a, b);
    }

    public static float quadThenScale(final Path path, final float x1, final float y1, final float x2, final float y2, final float a, final float b)
    {
        return quadToThenScale(path, x1, y1, x2, y2, a, b);
    }

    public static float quadToScaled(final Path path, final float x1, final float y1, final float x2, final float y2, final float a, final float b)
    {
        return quadToThenScale(path, x1, y1, x2, y2, a, b);
    }

    public static float curveToScaled(final Path path, final float x1, final float y1, final float x2, final float y2, final float a, final float b)
    {
        return quadToThenScale(path, x1, y1, x2, y2, a, b);
    }

    /** Draws lines to ({@code x1}, {@code y1}) and ({@code x2}, {@code y2}) and returns {@code a * b}. */
    public static float lineTwiceScaled(final Path path, final float x1, final float y1, final float x2, final float y2, final float a, final float b)
    {
        path.lineTo(x1, y1);
        path.lineTo(x2, y2);
        return a * b;
    }

    public static float lineToTwiceThenScale(final Path path, final float x1, final float y1, final float x2, final float y2, final float a, final float b)
    {
        return lineTwiceScaled(path, x1, y1, x2, y2, a, b);
    }

    /** Checks {@code paint}, draws the path with {@code paint1}, then saves the canvas. */
    public static void drawStroke(final Paint paint, final Canvas canvas, final Path path, final Paint paint1)
    {
        Intrinsics.checkNotNull(paint);
        canvas.drawPath(path, paint1);
        // the callers draw their children in the saved state and restore it
        canvas.save();
    }

    public static void drawAndSave(final Paint paint, final Canvas canvas, final Path path, final Paint paint1)
    {
        drawPathAndSave(paint, canvas, path, paint1);
    }
}
