package com.fenleza.common.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.io.FileInputStream;
import java.io.IOException;

public final class BitmapUtils {
    /** The colours of the background items, a tile's by its index. */
    public static final int[] COLORS = {Color.WHITE, Color.BLACK, 0xFFE53935, 0xFFFB8C00, 0xFFFDD835,
            0xFF43A047, 0xFF00ACC1, 0xFF1E88E5, 0xFF8E24AA, 0xFFD81B60, 0xFF6D4C41, 0xFF9E9E9E};

    private BitmapUtils() {
    }

    /** The picture of the file at path, decoded with options; null when it can't be read. */
    public static Bitmap decodeFile(String path, BitmapFactory.Options options) {
        try (FileInputStream in = new FileInputStream(path)) {
            return BitmapFactory.decodeStream(in, null, options);
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * A square tile for a background of shortLength, a sixth of it wide: stripes (category 0) or
     * checks (any other) in the colour of index on white.
     */
    public static Bitmap createTileBitmap(int shortLength, int category, int index) {
        int side = Math.max(8, shortLength / 6);
        Bitmap tile = Bitmap.createBitmap(side, side, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(tile);
        canvas.drawColor(Color.WHITE);
        Paint paint = new Paint();
        paint.setColor(COLORS[index % COLORS.length]);
        if (category == 0) {
            canvas.drawRect(0, 0, side / 2f, side, paint);
        } else {
            canvas.drawRect(0, 0, side / 2f, side / 2f, paint);
            canvas.drawRect(side / 2f, side / 2f, side, side, paint);
        }
        return tile;
    }
}
