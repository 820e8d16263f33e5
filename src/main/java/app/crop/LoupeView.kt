/*
 * Draws a square magnifier: a white frame, a black inner square, the bitmap area around a point
 * scaled up into it, and the nearby clip path with its vertices as dots and the point itself as a
 * red dot at the center. updateLoupe must run before drawing, since it fills the source and
 * destination rects and the path, and it also moves the view to the parent's left or right edge.
 * onDraw only reads that state. bitmap must be non-null when updateLoupe runs.
 */
package app.crop

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Point
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.RectF
import android.view.View
import android.widget.RelativeLayout
import app.bridge.BaseFragmentActivity
import app.color.AppUtils
import app.startup.AndroidUtils
import app.tiling.MathUtil

/**
 * A magnifying glass showing the bitmap around a clip point together with
 * the nearby part of the clip path.
 */
class LoupeView(
        context: BaseFragmentActivity,
        var bitmap: Bitmap?,
        size: Int
) : View(context) {
    //dimensions
    private val centerX: Float
    private val centerY: Float
    private val outerRect: RectF
    private val innerRect: RectF
    private val radius: Float
    private val pointRadius: Float

    //paints
    private val bitmapPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        isDither = true
        isFilterBitmap = true
    }
    private val fillPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
    }
    private val strokePaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeJoin = Paint.Join.BEVEL
    }

    //tools
    private val mDst: RectF by lazy { RectF() }
    private val mSrc: Rect by lazy { Rect() }
    private val mPtList: ArrayList<PointF> by lazy { ArrayList<PointF>() }
    private val mLinePath: Path by lazy { Path() }


    //set stroke init
    init {
        val s = size.toFloat()
        outerRect = RectF(0F, 0F, s, s)
        // The inner square is inset by 1% of the size; for size 200 the inset is 2, the inner
        // square spans 2 to 198, radius is 98 and the center is 100.
        innerRect = (s * 0.01F).let { diff -> RectF(diff, diff, s - diff, s - diff) }
        centerX = s * 0.5F
        centerY = centerX
        radius = innerRect.width() * 0.5F

        //dashed stroke for the path
        val sw = (s * 0.015F)
        // The stroke width is 1.5% of the size, 3 for size 200, and is reused as the dot radius.
        strokePaint.apply {
            strokeWidth = sw
            AppUtils.setColor(this, 0xAA00FF00L)
            pathEffect = AndroidUtils.createDashEffect(2, sw)
        }

        pointRadius = sw
    }

    fun updateLoupe(
            pathPtList: ArrayList<PointF>,
            topLeftMapCoord: PointF,
            scale: Float
    ) {
        // The center is moved into bitmap pixels by multiplying by scale, matching the units of
        // mSrc and the bitmap width check.
        val center = Point(
                MathUtil.round(topLeftMapCoord.x * scale),
                MathUtil.round(topLeftMapCoord.y * scale)
        )

        // source rect in bitmap pixels around the center
        MathUtil.round(radius * scale).let { nOfPx ->  //nOfPx = number of pixels
            center.x.let { cX -> center.y.let { cY -> mSrc.set(cX-nOfPx, cY-nOfPx, cX+nOfPx, cY+nOfPx) } }
        }

        //protection
        mSrc.run {
            //left
            left =
                if (left < 0) 0
                else left
            //top
            top =
                if (top < 0) 0
                else top
            //right
            right =
                if (right > bitmap!!.width) bitmap!!.width
                else right
            //bottom
            bottom =
                if (bottom > bitmap!!.height) bitmap!!.height
                else bottom
        }

        //canvas dest rect
        mDst.left = (mSrc.left - center.x) / scale + centerX
        // Together with the left line above, this maps the clamped source back into view space by
        // dividing by scale and recentering on the view center; near the edge, for center x 100,
        // scale 2 and radius 98, the left is clamped from -96 to 0, so dst left = (0 - 100) / 2 +
        // 100 = 50, and the uncovered strip stays black.
        mDst.top = (mSrc.top - center.y) / scale + centerY
        mDst.right = (mSrc.right - center.x) / scale + centerX
        mDst.bottom = (mSrc.bottom - center.y) / scale + centerY

        // The point list and path are rebuilt from scratch on each call.
        mPtList.clear()
        mLinePath.reset()
        for (i in 0 until pathPtList.size) {
            val p = pathPtList[i]
            // Each point is offset so that topLeftMapCoord lands on the view center, with no
            // scaling.
            val vT = PointF(p.x + centerX -topLeftMapCoord.x, p.y + centerY -topLeftMapCoord.y)
            mPtList.add(vT)
            if (i == 0) {
                mLinePath.moveTo(vT.x, vT.y)
            } else {
                mLinePath.lineTo(vT.x, vT.y)
            }
        }

        //layout params: keep the loupe on the side away from the point
        val lp = layoutParams as RelativeLayout.LayoutParams
        // A point in the left half of the bitmap sends the loupe to the right edge; passing 0 to
        // addRule clears the opposite rule, so the two never both apply, and -1 is
        // RelativeLayout.TRUE. For example, with bitmap width 1000 and center x 300, the loupe
        // goes right.
        if (center.x < bitmap!!.width * 0.5f) {
            lp.addRule(RelativeLayout.ALIGN_PARENT_LEFT, 0)
            lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, -1)
        } else {
            lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 0)
            lp.addRule(RelativeLayout.ALIGN_PARENT_LEFT, -1)
        }
        // Reassigning layoutParams makes the changed rules take effect.
        layoutParams = lp
    }


    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        //bg
        AppUtils.setColor(fillPaint, 0xFFFFFFFFL)
        canvas.drawRect(outerRect, fillPaint)
        AppUtils.setColor(fillPaint, 0xFF000000L)
        canvas.drawRect(innerRect, fillPaint)

        //content
        if (bitmap != null) {
            // A recycled bitmap is skipped, since drawing it would throw.
            if (!bitmap!!.isRecycled) {
                canvas.drawBitmap(bitmap!!, mSrc, mDst, bitmapPaint)
                canvas.drawPath(mLinePath, strokePaint)
                AppUtils.setColor(fillPaint, 0xFF60FF00L)
                // Path vertices are drawn as green dots, and the red dot afterward marks the
                // magnified point at the center.
                for (p in mPtList) canvas.drawCircle(p.x, p.y, pointRadius, fillPaint)
                AppUtils.setColor(fillPaint, 0xFFFF0000L)
                canvas.drawCircle(centerX, centerY, pointRadius, fillPaint)
            }
        }
    }
}
