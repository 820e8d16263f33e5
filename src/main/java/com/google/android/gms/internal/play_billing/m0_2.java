package com.google.android.gms.internal.play_billing;

import android.graphics.Path;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;

import java.io.File;
import java.io.OutputStream;
import java.util.ArrayList;

import app.uri.ContextUri;

/**
 * The app's own geometry and drawing helpers (hit tests against segments and outlines, clamping,
 * canvas set-up) and the shared lists that the panels cache.
 */
public final class m0_2 {
    /** The adjust types 0 to 9, built by the first panel that needs them and then shared. */
    public static ArrayList a;

    /** The number labels of the extra items, built on first use and then shared. */
    public static ArrayList c;

    private m0_2() {
    }

    /** The decoration groups 0 to 5, the tabs of the decoration picker (SiaFragment.getActionIdsForTab). */
    public static ArrayList I() {
        ArrayList groups = new ArrayList();
        for (int group = 0; group <= 5; group++) {
            groups.add(Integer.valueOf(group));
        }
        return groups;
    }

    /**
     * Fills labels with the number labels of the extra items: the positions 1 to n, where n is the
     * number of components. resources is not read.
     */
    public static void E(ArrayList components, ArrayList labels, android.content.res.Resources resources) {
        int size = components.size();
        for (int i = 1; i <= size; i++) {
            labels.add(String.valueOf(i));
        }
    }

    /** Clamps value into [min, max]; a negative max (unset) sets no upper bound. */
    public static float e(float value, float min, float max) {
        if (value < min) {
            return min;
        }
        return max >= 0 && value > max ? max : value;
    }

    /** Checks obj for null: a null obj throws a NullPointerException with message. */
    public static Object f(Object obj, String message) {
        if (obj == null) {
            throw new NullPointerException(message);
        }
        return obj;
    }

    /** Fills the whole canvas with the colour given as 0xAARRGGBB. */
    public static void l(Canvas canvas, long color) {
        canvas.drawColor((int) color);
    }

    /**
     * Starts an offscreen layer over bounds, so a cell's clip path and its SRC_IN or CLEAR paints
     * act on that cell alone; returns the count to restore to.
     */
    public static int D(Canvas canvas, RectF bounds) {
        return canvas.saveLayer(bounds, null);
    }

    /**
     * Whether the point (px, py) lies within the segment from (x1, y1) to (x2, y2), tolerance
     * being compared with the squared distance, as the handle tests do.
     */
    public static boolean x(float x1, float y1, float x2, float y2, float px, float py, float tolerance) {
        float dx = x2 - x1;
        float dy = y2 - y1;
        float lengthSq = dx * dx + dy * dy;
        float t = lengthSq == 0.0f ? 0.0f : ((px - x1) * dx + (py - y1) * dy) / lengthSq;
        t = e(t, 0.0f, 1.0f);
        float nx = x1 + t * dx - px;
        float ny = y1 + t * dy - py;
        return nx * nx + ny * ny <= tolerance;
    }

    /**
     * Whether point lies within tolerance of one of the sides of the outline through points; a
     * closed outline also has the side from the last point back to the first.
     */
    public static boolean y(ArrayList points, PointF point, float tolerance, boolean closed) {
        int count = points.size();
        if (count == 0) {
            return false;
        }
        if (count == 1) {
            PointF only = (PointF) points.get(0);
            return x(only.x, only.y, only.x, only.y, point.x, point.y, tolerance);
        }
        int sides = closed ? count : count - 1;
        for (int i = 0; i < sides; i++) {
            PointF from = (PointF) points.get(i);
            PointF to = (PointF) points.get((i + 1) % count);
            if (x(from.x, from.y, to.x, to.y, point.x, point.y, tolerance)) {
                return true;
            }
        }
        return false;
    }

    /** The shared vignette layer, made on first use: clear in the middle, darkening to the edges. */
    private static Bitmap vignette;

    public static synchronized Bitmap v() {
        if (vignette == null) {
            int side = 512;
            Bitmap bitmap = Bitmap.createBitmap(side, side, Bitmap.Config.ARGB_8888);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setShader(new RadialGradient(side / 2f, side / 2f, side * 0.75f,
                    new int[]{0x00000000, 0x00000000, 0xFF000000}, new float[]{0f, 0.45f, 1f}, Shader.TileMode.CLAMP));
            new Canvas(bitmap).drawRect(0, 0, side, side, paint);
            vignette = bitmap;
        }
        return vignette;
    }

    /**
     * The 4x5 colour matrix of filter index (0 to 17), row by row; any other index gives the
     * identity, which leaves the image as it is.
     */
    public static float[] q(int index) {
        ColorMatrix m = new ColorMatrix();
        switch (index) {
            case 0: // sepia
                m.setSaturation(0f);
                m.postConcat(scale(1.07f, 0.74f, 0.43f));
                break;
            case 1: // black and white
                m.setSaturation(0f);
                break;
            case 2: // cool
                m.set(scale(0.9f, 1.0f, 1.15f));
                break;
            case 3: // warm
                m.set(scale(1.15f, 1.02f, 0.85f));
                break;
            case 4: // strong contrast
                m.set(contrast(1.35f));
                break;
            case 5: // faded
                m.setSaturation(0.6f);
                m.postConcat(contrast(0.8f));
                break;
            case 6: // bright
                m.set(offset(30f));
                break;
            case 7: // muted
                m.setSaturation(0.4f);
                break;
            case 8: // vintage
                m.setSaturation(0.5f);
                m.postConcat(scale(1.1f, 1.0f, 0.75f));
                m.postConcat(offset(12f));
                break;
            case 9: // vivid
                m.setSaturation(1.6f);
                break;
            case 10: // rose
                m.set(scale(1.15f, 0.95f, 1.05f));
                break;
            case 11: // lime
                m.set(scale(0.95f, 1.12f, 0.9f));
                break;
            case 12: // dark
                m.set(offset(-30f));
                m.postConcat(contrast(1.1f));
                break;
            case 13: // night blue
                m.setSaturation(0.3f);
                m.postConcat(scale(0.8f, 0.9f, 1.25f));
                break;
            case 14: // golden
                m.setSaturation(1.2f);
                m.postConcat(scale(1.2f, 1.05f, 0.7f));
                break;
            case 15: // pale
                m.setSaturation(0.7f);
                m.postConcat(offset(25f));
                m.postConcat(contrast(0.85f));
                break;
            case 16: // violet
                m.set(scale(1.08f, 0.88f, 1.15f));
                break;
            case 17: // rich black and white
                m.setSaturation(0f);
                m.postConcat(contrast(1.3f));
                break;
            default:
                break;
        }
        return m.getArray();
    }

    private static ColorMatrix scale(float r, float g, float b) {
        ColorMatrix m = new ColorMatrix();
        m.setScale(r, g, b, 1f);
        return m;
    }

    private static ColorMatrix offset(float value) {
        return new ColorMatrix(new float[]{
                1, 0, 0, 0, value,
                0, 1, 0, 0, value,
                0, 0, 1, 0, value,
                0, 0, 0, 1, 0});
    }

    /** Scales the distance of each channel from the middle grey by factor. */
    private static ColorMatrix contrast(float factor) {
        float shift = 128f * (1f - factor);
        return new ColorMatrix(new float[]{
                factor, 0, 0, 0, shift,
                0, factor, 0, 0, shift,
                0, 0, factor, 0, shift,
                0, 0, 0, 1, 0});
    }

    /** The folder document of a picked tree uri. */
    public static ContextUri p(Context context, Uri treeUri) {
        String documentId = DocumentsContract.getTreeDocumentId(treeUri);
        return new ContextUri(context, DocumentsContract.buildDocumentUriUsingTree(treeUri, documentId));
    }

    /**
     * A new entry in the shared images table, named fileName, in relativePath below the external
     * storage; null when it cannot be made.
     */
    public static Uri w(Context context, Bitmap.CompressFormat format, String relativePath, String fileName) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
        values.put(MediaStore.Images.Media.MIME_TYPE, format == Bitmap.CompressFormat.PNG ? "image/png" : "image/jpeg");
        if (Build.VERSION.SDK_INT >= 29) {
            values.put(MediaStore.Images.Media.RELATIVE_PATH, relativePath);
        } else {
            File dir = new File(Environment.getExternalStorageDirectory(), relativePath);
            dir.mkdirs();
            String extension = format == Bitmap.CompressFormat.PNG ? ".png" : ".jpg";
            values.put(MediaStore.Images.Media.DATA, new File(dir, fileName + extension).getAbsolutePath());
        }
        try {
            return context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        } catch (Exception e) {
            return null;
        }
    }

    /** Writes bitmap to uri in format; false when the write fails. */
    public static boolean g(Context context, Bitmap bitmap, Bitmap.CompressFormat format, Uri uri) {
        ContentResolver resolver = context.getContentResolver();
        try (OutputStream out = resolver.openOutputStream(uri)) {
            return out != null && bitmap.compress(format, 100, out);
        } catch (Exception e) {
            return false;
        }
    }

    // Corner ornaments of the frame decorations. Each fills the top left corner of a square of
    // edge n at the origin; the frame mirrors it into the other corners.

    /** An L-shaped bracket along both edges with a dot inside the corner. */
    public static void K(Path path, float n) {
        path.moveTo(0f, 0f);
        path.lineTo(0.95f * n, 0f);
        path.lineTo(0.95f * n, 0.2f * n);
        path.lineTo(0.2f * n, 0.2f * n);
        path.lineTo(0.2f * n, 0.95f * n);
        path.lineTo(0f, 0.95f * n);
        path.close();
        path.addCircle(0.42f * n, 0.42f * n, 0.1f * n, Path.Direction.CW);
    }

    /** A triangle over the corner with a notch cut into its long edge. */
    public static void L(Path path, float n) {
        path.moveTo(0f, 0f);
        path.lineTo(0.85f * n, 0f);
        path.lineTo(0.45f * n, 0.3f * n);
        path.lineTo(0.3f * n, 0.45f * n);
        path.lineTo(0f, 0.85f * n);
        path.close();
    }

    /** A quarter disc around the corner with a quarter ring cut out of it. */
    public static void J(Path path, float n) {
        path.moveTo(0f, 0f);
        path.lineTo(0.9f * n, 0f);
        path.arcTo(new android.graphics.RectF(-0.9f * n, -0.9f * n, 0.9f * n, 0.9f * n), 0f, 90f, false);
        path.close();
        path.addCircle(0f, 0f, 0.5f * n, Path.Direction.CCW);
    }

    /**
     * The shape of crop ratio level 2 to 8 (1:1, 5:4, 4:3, 3:2, 16:9, 2:1 and 3:1), in those
     * whole numbers, which the ratio icons print: lying for orientation 0, standing for 1. The free
     * and original levels, 0 and 1, and any other level have no shape: null.
     */
    public static app.colorbar.FloatSize t(int level, int orientation) {
        float longSide;
        float shortSide;
        switch (level) {
            case 2: longSide = 1.0f; shortSide = 1.0f; break;
            case 3: longSide = 5.0f; shortSide = 4.0f; break;
            case 4: longSide = 4.0f; shortSide = 3.0f; break;
            case 5: longSide = 3.0f; shortSide = 2.0f; break;
            case 6: longSide = 16.0f; shortSide = 9.0f; break;
            case 7: longSide = 2.0f; shortSide = 1.0f; break;
            case 8: longSide = 3.0f; shortSide = 1.0f; break;
            default: return null;
        }
        return orientation == 1 ? new app.colorbar.FloatSize(shortSide, longSide) : new app.colorbar.FloatSize(longSide, shortSide);
    }

    /** The standing shape of crop ratio level code, as t gives it; null for a level without one. */
    public static app.colorbar.FloatSize s(int code) {
        return t(code, 1);
    }
}
