package com.fenleza.photofancie.widget;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.fenleza.photofancie.lite.ui.StickerContainerListener;

import java.util.ArrayList;

/**
 * The stickers on a collage, each a placeholder disc in its category's colour with its index,
 * at a place given as fractions of the collage.
 */
public class StickerContainer {
    private static final int[] COLORS = {0xFFE53935, 0xFF43A047, 0xFF1E88E5, 0xFFFB8C00, 0xFF8E24AA};

    private final CollageView view;
    private final ArrayList<float[]> stickers = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private StickerContainerListener listener = null;

    StickerContainer(CollageView view) {
        this.view = view;
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setListener(StickerContainerListener listener) {
        this.listener = listener;
    }

    /** Adds sticker index of category at x, y (fractions of the collage; 0, 0 puts it in the middle). */
    public void addSticker(int category, int index, float x, float y) {
        stickers.add(new float[]{category, index, x == 0 ? 0.5f : x, y == 0 ? 0.5f : y});
        view.invalidate();
    }

    private float radius(int width, int height) {
        return Math.min(width, height) / 10f;
    }

    boolean tap(float x, float y) {
        float r = radius(view.getWidth(), view.getHeight());
        for (float[] s : stickers) {
            if (Math.hypot(x - s[2] * view.getWidth(), y - s[3] * view.getHeight()) <= r) {
                if (listener != null) {
                    listener.onStickerTapped();
                }
                return true;
            }
        }
        return false;
    }

    void draw(Canvas canvas, int width, int height) {
        float r = radius(width, height);
        paint.setTextSize(r * 0.8f);
        for (float[] s : stickers) {
            paint.setColor(COLORS[(int) s[0] % COLORS.length]);
            canvas.drawCircle(s[2] * width, s[3] * height, r, paint);
            paint.setColor(Color.WHITE);
            canvas.drawText(String.valueOf((int) s[1]), s[2] * width, s[3] * height + r * 0.3f, paint);
        }
    }
}
