/*
 * Shows a region of a source bitmap fitted inside the view with its aspect ratio kept, drawn
 * through a color matrix filter and topped with a vignette bitmap at adjustable alpha. Callers
 * assign the public sourceBitmap and srcRect. Layout then computes destRect, the centered target
 * rectangle. Both draws in onDraw use destRect, so the vignette covers exactly the image area.
 */
package com.fenleza.filter.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.fenleza.common.util.DebugLog;
import com.fenleza.filter.util.FilterBitmaps;

public class FilterView extends View{
    /**
     * Set together with srcRect, since onLayout reads srcRect's size whenever this is non-null.
     */
    public Bitmap sourceBitmap = null;

    private Paint bitmapPaint = null;
    private Bitmap vignetteBitmap = null;
    private Paint vignettePaint = null;
    private Rect vignetteRect = null;
    public Rect srcRect = null;
    private RectF destRect = null;

    public FilterView(Context context, AttributeSet attrs){
        super(context, attrs);
        bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bitmapPaint.setFilterBitmap(true);
        bitmapPaint.setDither(true);

        vignettePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        vignettePaint.setFilterBitmap(true);
        vignettePaint.setDither(true);

        // The vignette is fetched once at construction and vignetteRect covers all of it, so the
        // whole vignette is stretched over destRect.
        vignetteBitmap = FilterBitmaps.getVignetteBitmap();
        vignetteRect = new Rect(0, 0, vignetteBitmap.getWidth(), vignetteBitmap.getHeight());
    }

    public int getVignetteAlpha(){
        return vignettePaint.getAlpha();
    }

    /**
     * Paint alpha runs 0 to 255; 0 makes onDraw skip the vignette entirely.
     */
    public void setVignetteAlpha(final int alpha){
        vignettePaint.setAlpha(alpha);
    }

    /**
     * Takes the 20-float 4x5 matrix that ColorMatrixColorFilter expects; each call replaces the
     * previous filter.
     */
    public void setColorFilterMatrix(final float[] matrix){
        bitmapPaint.setColorFilter(new ColorMatrixColorFilter(matrix));
    }

    @Override
    protected void onLayout(final boolean changed, final int left, final int top, final int right, final int bottom){
        DebugLog.log("CheckBitmap", "onLayout()...");

        super.onLayout(changed, left, top, right, bottom);

        if (sourceBitmap != null){
            DebugLog.log("CheckBitmap", "mBitmap != null");
            float viewWidth = right - left;
            float viewHeight = bottom - top;
            float viewRatio = viewWidth * 1.0f / viewHeight;
            float bitmapRatio = srcRect.width() * 1.0f / srcRect.height();

            float xOffset = 0.0f;
            float yOffset = 0.0f;
            float drawWidth = viewWidth;
            float drawHeight = viewHeight;

            //Compare ratio, to fit the bitmap inside the view
            if (bitmapRatio > viewRatio){
                //constrain by width
                drawHeight = viewWidth / bitmapRatio;
            }else if (bitmapRatio < viewRatio){
                //constrain by height
                drawWidth = viewHeight * bitmapRatio;
            }

            //Left/Top
            if(viewHeight == drawHeight){
                yOffset = 0;
            }else{
                yOffset = (viewHeight - drawHeight) * 0.5f;
            }

            if(viewWidth == drawWidth){
                xOffset = 0;
            }else{
                xOffset = (viewWidth - drawWidth) * 0.5f;
            }

            //Right/Bottom
            float right2 = xOffset + drawWidth;
            float bottom2 = yOffset + drawHeight;

            // Created once and reused; it is only recomputed on layout, so a new sourceBitmap or
            // srcRect needs a fresh layout to be refitted.
            if (destRect == null){
                destRect =     new RectF();
            }

            destRect.set(xOffset, yOffset, right2, bottom2);
        }

    }

    @Override
    protected void onDraw(final Canvas canvas){
        super.onDraw(canvas);
        DebugLog.log("CheckBitmap", "onDraw()");

        if (sourceBitmap != null){
            //Draw the color filtered bitmap, then the vignette
            canvas.drawBitmap(sourceBitmap, srcRect, destRect, bitmapPaint);

            //Draw Vignette at last, If not visible, alpha == 0 then don't draw
            if (vignettePaint.getAlpha() != 0){
                canvas.drawBitmap(vignetteBitmap, vignetteRect, destRect, vignettePaint);
            }
        }
    }
}
