package com.fenleza.photofancie.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.view.MotionEvent;
import android.view.View;

import com.fenleza.photofancie.lite.manager.PhotoFancieManager;
import com.fenleza.photofancie.lite.ui.CollageEventListener;
import com.fenleza.photofancie.model.FrameShape;
import com.fenleza.photofancie.type.AspectRatio;

/**
 * A collage: its background (a colour, an album picture or a tile), the photos in their cells
 * (placed by the grid or free subclass), then the texts and stickers, all inside the frame shape.
 * A tap selects a sticker, a text or a photo, in that order; in swap mode a second photo swaps.
 */
public abstract class CollageView extends View {
    private enum Mode { PHOTO, TEXT, STICKER, SWAP, ASPECT }

    final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final AttachableTextContainer texts = new AttachableTextContainer(this);
    private final StickerContainer stickers = new StickerContainer(this);
    private final Path frame = new Path();
    PhotoFancieManager manager = null;
    private CollageEventListener listener = null;
    private AspectRatio aspectRatio;
    private FrameShape frameShape;
    private Mode mode = Mode.PHOTO;
    int selectedPhotoIndex = -1;
    private int colorBkg = Color.WHITE;
    private Bitmap albumBkg = null;
    private boolean tileBkg = false;
    private int tileCategory, tileIndex;
    private int frameBkg = 0;

    CollageView(Context context, AspectRatio aspectRatio, FrameShape frameShape) {
        super(context);
        this.aspectRatio = aspectRatio;
        this.frameShape = frameShape;
    }

    /** The cells of the photos, in a collage of width by height. */
    abstract RectF[] cells(int width, int height);

    /** The part of photo index's bitmap shown in its cell of the given size. */
    abstract Rect source(int index, Bitmap bitmap, RectF cell);

    public void setAspectRatio(AspectRatio aspectRatio) {
        this.aspectRatio = aspectRatio;
    }

    public AttachableTextContainer getAttachableTextContainer() {
        return texts;
    }

    public StickerContainer getStickerContainer() {
        return stickers;
    }

    public void setPhotoFancieManager(PhotoFancieManager manager) {
        this.manager = manager;
        updateLayout();
    }

    public void setPhotoCollageEventListener(CollageEventListener listener) {
        this.listener = listener;
    }

    public void updateLayout() {
        invalidateFrame();
    }

    public int getSelectedPhotoIndex() {
        return selectedPhotoIndex;
    }

    public int getShortLength() {
        return Math.min(getLayoutParams().width, getLayoutParams().height);
    }

    // ---- modes ----

    public void setPhotoMode() {
        mode = Mode.PHOTO;
    }

    public void setTextMode() {
        mode = Mode.TEXT;
    }

    public void setStickerMode() {
        mode = Mode.STICKER;
    }

    public void setSwapMode() {
        mode = Mode.SWAP;
    }

    public boolean isSwapMode() {
        return mode == Mode.SWAP;
    }

    public void setAspectMode() {
        mode = Mode.ASPECT;
    }

    public boolean isAspectMode() {
        return mode == Mode.ASPECT;
    }

    /** The whole frame, not one photo, is being edited (its aspect). */
    public boolean isFrameSelected() {
        return mode == Mode.ASPECT;
    }

    // ---- background and frame ----

    public void setColorBkg(int color) {
        colorBkg = color;
        albumBkg = null;
        tileBkg = false;
    }

    public int getInnerAreaBkgColor() {
        return albumBkg == null ? colorBkg : Color.BLACK;
    }

    public void setAlbumBitmapBkg(Bitmap bitmap) {
        albumBkg = bitmap;
        tileBkg = false;
    }

    public void setAlbumBkg(Bitmap tile, int categoryIndex, int bitmapIndex) {
        albumBkg = tile;
        tileBkg = true;
        tileCategory = categoryIndex;
        tileIndex = bitmapIndex;
    }

    public boolean isTileBkg() {
        return tileBkg;
    }

    public int getTileBkgCategoryIndex() {
        return tileCategory;
    }

    public int getTileBkgBitmapIndex() {
        return tileIndex;
    }

    public FrameShape getFrameShapeIndex() {
        return frameShape;
    }

    public void setFrameShapeIndex(FrameShape frameShape) {
        this.frameShape = frameShape;
        invalidateFrame();
    }

    /** The frame border, a thousandth of the short side per unit of type (0 none). */
    public void setFrameBkg(int type) {
        frameBkg = type;
        invalidateFrame();
    }

    /** Makes the frame outline again from the frame shape and the size. */
    public void invalidateFrame() {
        frame.reset();
        int w = getLayoutParams() == null ? getWidth() : getLayoutParams().width;
        int h = getLayoutParams() == null ? getHeight() : getLayoutParams().height;
        RectF box = new RectF(0, 0, w, h);
        float aspect = frameShape.aspect;
        if (w / (float) h > aspect) {
            box.inset((w - h * aspect) / 2, 0);
        } else {
            box.inset(0, (h - w / aspect) / 2);
        }
        if (!frameShape.custom && frameShape.index == 1) {
            frame.addRoundRect(box, box.width() / 10, box.width() / 10, Path.Direction.CW);
        } else if (!frameShape.custom && frameShape.index == 2) {
            frame.addOval(box, Path.Direction.CW);
        } else {
            frame.addRect(box, Path.Direction.CW);
        }
        invalidate();
    }

    public void resizeLayout(int lastWidth, int lastHeight, int width, int height) {
        invalidateFrame();
    }

    /** Texts and stickers sit at fractions of the collage, so they follow its size unscaled. */
    public void scaleContent(float scaleX, float scaleY) {
        invalidate();
    }

    // ---- drawing ----

    private void drawCollage(Canvas canvas, int width, int height, boolean marks) {
        canvas.save();
        canvas.clipPath(frame);
        if (albumBkg != null && !albumBkg.isRecycled()) {
            if (tileBkg) {
                Paint tile = new Paint();
                tile.setShader(new BitmapShader(albumBkg, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
                canvas.drawRect(0, 0, width, height, tile);
            } else {
                canvas.drawBitmap(albumBkg, null, new Rect(0, 0, width, height), paint);
            }
        } else {
            canvas.drawColor(colorBkg);
        }
        RectF[] cells = cells(width, height);
        for (int i = 0; i < cells.length; i++) {
            Bitmap bitmap = manager == null ? null : manager.getBitmap(i);
            if (bitmap != null && !bitmap.isRecycled()) {
                canvas.drawBitmap(bitmap, source(i, bitmap, cells[i]), cells[i], paint);
            } else {
                paint.setColor(0xFFBDBDBD);
                canvas.drawRect(cells[i], paint);
            }
            if (marks && i == selectedPhotoIndex) {
                Paint mark = new Paint();
                mark.setStyle(Paint.Style.STROKE);
                mark.setStrokeWidth(getResources().getDisplayMetrics().density * 3);
                mark.setColor(isSwapMode() ? 0xFFFB8C00 : 0xFF1E88E5);
                canvas.drawRect(cells[i], mark);
            }
        }
        texts.draw(canvas, width, height);
        stickers.draw(canvas, width, height);
        canvas.restore();
        if (frameBkg > 0) {
            Paint border = new Paint(Paint.ANTI_ALIAS_FLAG);
            border.setStyle(Paint.Style.STROKE);
            border.setColor(Color.WHITE);
            border.setStrokeWidth(Math.min(width, height) * frameBkg / 1000f);
            canvas.drawPath(frame, border);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        drawCollage(canvas, getWidth(), getHeight(), true);
    }

    /** The collage as a picture to save, on bkgColor where it is clear (format is kept for the caller). */
    public Bitmap createCollageBitmap(int format, int bkgColor) {
        Bitmap out = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        canvas.drawColor(bkgColor);
        drawCollage(canvas, getWidth(), getHeight(), false);
        return out;
    }

    // ---- touch ----

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() != MotionEvent.ACTION_UP) {
            return true;
        }
        float x = event.getX();
        float y = event.getY();
        if (stickers.tap(x, y) || texts.tap(x, y)) {
            return true;
        }
        RectF[] cells = cells(getWidth(), getHeight());
        // the last photo is drawn on top, so it is hit first
        for (int i = cells.length - 1; i >= 0; i--) {
            if (cells[i].contains(x, y)) {
                if (listener != null && isSwapMode() && selectedPhotoIndex >= 0 && i != selectedPhotoIndex) {
                    listener.onSwapTarget(selectedPhotoIndex, i);
                } else if (listener != null) {
                    selectedPhotoIndex = i;
                    listener.onPhotoTapped(i);
                }
                invalidate();
                return true;
            }
        }
        onEmptyTapped();
        return true;
    }

    /** A tap on no photo, text or sticker. */
    void onEmptyTapped() {
    }

    public void release() {
        albumBkg = null;
        manager = null;
    }
}
