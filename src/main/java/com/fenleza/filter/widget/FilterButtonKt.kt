/*
 * Builds a vertical button from three stacked children, added top to bottom: a thin full-width
 * strip holding a BoundsDrawable, a square thumbnail and a single-line label. Callers fill the
 * thumbnail and label through the setters after construction. The strip is exposed as
 * backgroundView. Both constructors do the same setup, and each must assign all three read-only
 * view fields because the class has no primary constructor.
 */
package com.fenleza.filter.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.ColorFilter
import android.graphics.Typeface
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.fenleza.photofancie.lite.R
import icon.BoundsDrawable

class FilterButtonKt: LinearLayout {

    private val imageView: ImageView
    /**
     * A plain Java field so Java callers read it directly; it is the first child and holds the
     * BoundsDrawable set in the constructors.
     */
    @JvmField val backgroundView: ImageView
    private val nameView: TextView

    fun setImageBitmap(bitmap: Bitmap?) {
        imageView.setImageBitmap(bitmap)
    }

    /**
     * The filter tints only the thumbnail, leaving the strip and the label untouched.
     */
    fun setImgColorFilter(filter: ColorFilter) {
        imageView.colorFilter = filter
    }

    fun setFilterName(resid: Int) {
        nameView.setText(resid)
    }

    fun setFilterName(name: String) {
        nameView.text = name
    }

    constructor(context: Context?) : super(context) {
        orientation = LinearLayout.VERTICAL
        setBackgroundResource(R.drawable.flat_dark_gray_btn_bg)
        val res = getContext().resources

        // image view
        val shadowSize = res.getDimensionPixelSize(R.dimen.the_flat_dark_gray_btn_shadow_size)
        val ltMargin = res.getDimensionPixelSize(R.dimen.dialog_left_and_top_margin)
        backgroundView = ImageView(getContext())
        // Width -1 fills the parent width while the height is the shadow size dimension; ltMargin
        // on both sides insets the strip from the left and right edges.
        val imageViewParams = LayoutParams(-1, shadowSize)
        imageViewParams.setMargins(ltMargin, 0, ltMargin, 0)
        backgroundView.setImageDrawable(BoundsDrawable())
        addView(backgroundView, imageViewParams)

        // image view
        val imgSize = res.getDimensionPixelSize(R.dimen.the_tool_item_img_btn_size)
        val offset = res.getDimensionPixelSize(R.dimen.Offset5Px)
        imageView = ImageView(getContext())
        // A square of imgSize pixels pushed right by offset; CENTER_CROP fills the square and
        // crops whatever part of the bitmap overflows it.
        val leftViewParams = LayoutParams(imgSize, imgSize)
        leftViewParams.setMargins(offset, 0, 0, 0)
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP)
        addView(imageView, leftViewParams)

        // text view
        nameView = TextView(getContext())
        // Opaque white, 10sp, centered text, cut with an ellipsis at the end when the name does
        // not fit on one line.
        nameView.setTextColor(0xffffffff.toInt())
        nameView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
        nameView.setGravity(Gravity.CENTER)
        nameView.setTypeface(Typeface.SANS_SERIF, Typeface.ITALIC)
        nameView.setSingleLine(true)
        nameView.setEllipsize(TextUtils.TruncateAt.END)
        // Added last, so with -1 in both directions it takes whatever room remains below the strip
        // and the thumbnail.
        val textViewParams = LayoutParams(-1, -1)
        addView(nameView, textViewParams)
    }

    /**
     * Inflation path; it builds the same children with the same sizes as the single-argument
     * constructor, so a layout change must be made in both.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        orientation = LinearLayout.VERTICAL
        setBackgroundResource(R.drawable.flat_dark_gray_btn_bg)
        val res = getContext().resources

        // image view
        val shadowSize = res.getDimensionPixelSize(R.dimen.the_flat_dark_gray_btn_shadow_size)
        val ltMargin = res.getDimensionPixelSize(R.dimen.dialog_left_and_top_margin)
        backgroundView = ImageView(getContext())
        val imageViewParams = LayoutParams(-1, shadowSize)
        imageViewParams.setMargins(ltMargin, 0, ltMargin, 0)
        backgroundView.setImageDrawable(BoundsDrawable())
        addView(backgroundView, imageViewParams)

        // image view
        val imgSize = res.getDimensionPixelSize(R.dimen.the_tool_item_img_btn_size)
        val offset = res.getDimensionPixelSize(R.dimen.Offset5Px)
        imageView = ImageView(getContext())
        val leftViewParams = LayoutParams(imgSize, imgSize)
        leftViewParams.setMargins(offset, 0, 0, 0)
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP)
        addView(imageView, leftViewParams)

        // text view
        nameView = TextView(getContext())
        nameView.setTextColor(0xffffffff.toInt())
        nameView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
        nameView.setGravity(17)
        nameView.setTypeface(Typeface.SANS_SERIF, 2)
        nameView.setSingleLine(true)
        nameView.setEllipsize(TextUtils.TruncateAt.END)
        val textViewParams = LayoutParams(-1, -1)
        addView(nameView, textViewParams)
    }
}
