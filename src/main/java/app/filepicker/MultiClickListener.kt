/*
 * Routes one View.OnClickListener class to many different click behaviours, picked by the integer
 * mode fixed at construction. Each branch casts target to the type that mode expects, so a
 * mismatched mode and target fails with a ClassCastException on the first click. The listener
 * keeps no state of its own: every branch reads and writes fields of target, and several branches
 * read an Int from the clicked view's tag. Modes outside 0–11 fall through to a six-character
 * keypad on a SelectedClipPathView.
 */
package app.filepicker

import android.graphics.PointF
import android.os.Message
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.appcompat.widget.Toolbar
import com.fenleza.photofancie.lite.R
import app.action.ActionRunner
import app.annotation.shapes.StrokeSize
import app.ar.actionbar.FreeClipFragment
import app.ar.actionbar.ShapeClipFragment
import app.calculator.CalculatorState
import app.clippath.SelectedClipPathView
import app.color.AppUtils
import app.colorbar.LabelSetAdapter
import app.delegate.TaggedDelegate
import app.dialog.DialogButtonsHolder
import app.finishing.FinishingHolder
import app.fontpicker.TextEditFragment
import binding.FontViewBinding
import app.holder.ActionBarHolder
import data.labelkey.FreeClipBinding
import app.core2.ComponentHolder
import app.colorbar.OptionsPanel
import app.panel.AlertDialogBuilder
import app.layout.binding.SeekBarBinding
import app.scrapbook.ScrapbookItemManager
import app.scrapbook.StickerBoardView
import app.textstyle.BarStyleProvider
import app.textstyle.OutlineSeekBarListener
import app.textstyle.SizeSeekBarListener
import app.textstyle.SpacingSeekBarListener
import lazy.LazyValue
import app.tiling.MathUtil
import com.fenleza.common.widget.ActionLayerKt
import com.fenleza.common.widget.ImgLabelBtnBarKt

/**
 * 多用途 OnClickListener：按 [mode] 把点击分派给 [target] 对应的处理逻辑。
 */
class MultiClickListener(@JvmField val mode: Int, @JvmField val target: Any) : View.OnClickListener {

    /**
     * Evaluates a single when over mode, and each branch works only on its own cast target. A
     * click never changes mode or target, so one instance always behaves the same way.
     */
    override fun onClick(v: View) {
        when (mode) {
            0 -> { // SelectedImagesHandler
                // Message.obtain with this object as the handler argument requires a Handler, so
                // the message is queued back to that same object.
                val list = target as SelectedImagesHandler
                // Posts what = 2 with the clicked view's tag as obj, so the view's tag carries the
                // payload.
                list.sendMessage(Message.obtain(list, 2, v.tag))
            }
            1 -> { // LabelSetAdapter
                val tag = v.tag
                // Views whose tag is not an Int are ignored.
                if (tag is Int) {
                    val cardIndex = tag
                    val adapter = target as LabelSetAdapter
                    // Clicking the set that is already selected does nothing; any other set is
                    // forwarded to the adapter's own clickListener with the same view.
                    if (cardIndex != adapter.selectedSet) {
                        val clickListener = adapter.clickListener
                        val view = v
                        clickListener.onClick(view)
                    }
                }
            }
            2 -> { // CalculatorState
                val me = target as CalculatorState
                // This keypad dispatches on view ids, not tags. Delete and sign are compared as
                // constants, and every other id is a value key.
                when (val id = v.id) {
                    R.id.local_btn_del -> {
                        // Removes the last character and does nothing on an empty display, e.g.
                        // "-2." becomes "-2" and "-" becomes "".
                        if (me.display.isNotEmpty()) {
                            me.display = me.display.substring(0, me.display.length - 1)
                            me.updateDisplay()
                        }
                    }

                    BTN_NEGATION -> {
                        // A minus sign can only start an entry (display empty or exactly "0"); on
                        // any other display the button is ignored, so an entered number is never
                        // negated.
                        if (me.display.isEmpty() || me.display == "0") {
                            me.display = "-"
                            me.updateDisplay()
                        }
                    }

                    BTN_POINT -> {
                        // Allows at most one decimal point per entry.
                        if (!me.display.contains(".")) {
                            val startWithNegative = me.display.startsWith("-")
                            // offset is the length of a leading sign. When the display holds
                            // nothing beyond that sign, a zero is prepended, so "" becomes "0.".
                            val offset = if (startWithNegative) 1 else 0
                            me.display = when (me.display.length) {
                                offset -> me.display + "0." // e.g. "-" -> "-0."
                                else -> me.display + "."    // e.g. "-2" -> "-2."
                            }
                            me.updateDisplay()
                        }
                    }

                    else -> {
                        // Every id other than the three handled above must have an entry in
                        // buttonValues, because !! throws on a missing key.
                        val value = me.buttonValues[id]!!
                        // A lone "0" is replaced instead of extended, so "0" plus "5" gives "5"
                        // and "-" plus "5" gives "-5".
                        me.display = (if (me.display == "0") "" else me.display) + value
                        me.updateDisplay()
                    }
                }
            }
            3 -> { // FreeClipBinding (text style panel)
                val me = target as FreeClipBinding
                val list = me.optionsBar as ComponentHolder
                val lazy = me.seekBarListener as LazyValue<SizeSeekBarListener>
                val sbp = me.textContainer as ScrapbookItemManager
                // With no selected text, the click does nothing at all, and the list selection is
                // left unchanged.
                val text = sbp.selectedText
                if (text != null) {
                    val shadow = text.shadow
                    val tag = v.tag
                    if (tag is Int) {
                        // The tapped position is recorded before branching; the tag 0 branch may
                        // move it to 1 right after.
                        me.fontItem.selectedPosition = tag
                        when (tag) {
                            0 -> { // toggle shadow
                                // Flips shadow.b and redraws the board at once, before any panel
                                // changes.
                                shadow.b = !shadow.b
                                (me.listener as StickerBoardView).invalidate()
                                // showAll follows the new value of shadow.b, so the other options
                                // appear or disappear with it.
                                me.fontItem.showAll = shadow.b
                                // Turning shadow.b on jumps straight to option 1: its bar style,
                                // the size listener and the level from shadow.c. Turning it off
                                // hides the bar actions view with INVISIBLE, which keeps its
                                // layout space.
                                if (shadow.b) {
                                    val mode = 1
                                    val barStyle = (me.barStyleProvider as BarStyleProvider).getBarStyle(mode)
                                    me.fontItem.selectedPosition = mode
                                    val listener = lazy.value
                                    ((list.holder as AlertDialogBuilder).binding as SeekBarBinding).seekBar.setOnSeekBarChangeListener(listener)
                                    list.showDirSeekBar(barStyle, (shadow.c as StrokeSize).level)
                                } else {
                                    ((list.owner as OptionsPanel).barActions as View).visibility = View.INVISIBLE
                                }
                            }

                            1 -> {
                                val mode = tag
                                val nextStyle = (me.barStyleProvider as BarStyleProvider).getBarStyle(mode)
                                val builder = list.holder as AlertDialogBuilder
                                // The listener is rebound and the bar reshown only if the main
                                // area is hidden, the seek bar container is not visible, or it
                                // shows a different style. Tapping the option already shown leaves
                                // the bar untouched.
                                if (!list.isMainVisible || (builder.binding as SeekBarBinding).container.visibility != View.VISIBLE || builder.selection != nextStyle) {
                                    val listener = lazy.value
                                    ((list.holder as AlertDialogBuilder).binding as SeekBarBinding).seekBar.setOnSeekBarChangeListener(listener)
                                    list.showDirSeekBar(nextStyle, (shadow.c as StrokeSize).level)
                                }
                            }

                            // Same show-only-if-changed check as option 1, but it binds the
                            // spacing listener and starts from the shadow.d level.
                            2 -> {
                                val mode = tag
                                val barStyle = (me.barStyleProvider as BarStyleProvider).getBarStyle(mode)
                                val builder = list.holder as AlertDialogBuilder
                                if (!list.isMainVisible || (builder.binding as SeekBarBinding).container.visibility != View.VISIBLE || builder.selection != barStyle) {
                                    val listener = (me.spacingListener as LazyValue<SpacingSeekBarListener>).value
                                    ((list.holder as AlertDialogBuilder).binding as SeekBarBinding).seekBar.setOnSeekBarChangeListener(listener)
                                    list.showDirSeekBar(barStyle, (shadow.d as StrokeSize).level)
                                }
                            }

                            3 -> {
                                val mode = tag
                                val barStyle = (me.barStyleProvider as BarStyleProvider).getBarStyle(mode)
                                // Uses the panel's own isSeekBarShowing test and the single-call
                                // showSeekBar, starting from the shadow.e level.
                                if (!list.isSeekBarShowing(barStyle)) {
                                    list.setSeekListener((me.outlineListener as LazyValue<OutlineSeekBarListener>).value)
                                    list.showSeekBar(barStyle, 49, (shadow.e as StrokeSize).level)
                                }
                            }
                        }
                        // Runs for every Int tag with selected text. Tags outside 0–3 only move
                        // selectedPosition and refresh the list.
                        me.fontItem.notifyDataSetChanged()
                    }
                }
            }
            4 -> { // FreeClipFragment
                // Every click in this mode marks the fragment modified and clears the button bar's
                // selection before acting.
                val actionBarHolder = target as ActionBarHolder
                val fragment = actionBarHolder.fragment as FreeClipFragment
                if (!fragment.isModified) {
                    fragment.isModified = true
                }

                (actionBarHolder.content as ImgLabelBtnBarKt).deselectAll()

                // The tag must be an Int; any other tag makes the cast throw before any action
                // runs.
                when (v.tag as Int) {
                    0 -> {
                        val cp = fragment.mFreeClipView.clipLine
                        // Appending reopens a closed path first, so the new point is never hidden
                        // inside a closed shape.
                        if (cp.closed) {
                            cp.closed = false
                            cp.updatePath()
                        }
                        val points = cp.points
                        // Copies the last point and nudges it toward the canvas centre by
                        // quadrant. For example, (0.9, 0.2) becomes (0.75, 0.3).
                        val last = points[points.size - 1]
                        val added = PointF(last.x, last.y)
                        if (added.x <= 0.5f && added.y <= 0.5f) added.offset(0.1f, 0.15f)
                        else if (added.x > 0.5f && added.y <= 0.5f) added.offset(-0.15f, 0.1f)
                        else if (added.x > 0.5f && added.y > 0.5f) added.offset(-0.15f, -0.1f)
                        else added.offset(0.1f, -0.15f)
                        // points stores fractions of the canvas; transformedPoints stores the same
                        // points in canvas pixels. Both lists must stay index-aligned.
                        points.add(added)
                        // prepare transformed
                        val points2 = cp.transformedPoints
                        val size = cp.canvasSize
                        points2.add(PointF(added.x * size.width, added.y * size.height))
                        // The appended point becomes the selected point.
                        cp.lastIndex = points.size - 1
                        cp.updatePath()
                    }
                    1 -> {
                        val cp = fragment.mFreeClipView.clipLine
                        val closed = cp.closed
                        val points2 = cp.transformedPoints
                        if (closed) {
                            cp.closed = false
                            cp.updatePath()
                        }
                        // At least three points always remain. With exactly three, the path is
                        // still reopened but nothing is removed.
                        if (points2.size > 3) {
                            cp.points.removeAt(cp.points.size - 1)
                            points2.removeAt(points2.size - 1)
                            val newIdx = points2.size - 1
                            val oldIndex = cp.lastIndex
                            // Clamps the selection after removing the tail. For example, with five
                            // points and lastIndex 4, lastIndex becomes 3; a lower index is kept.
                            cp.lastIndex = if (oldIndex <= newIdx) oldIndex else newIdx
                            cp.updatePath()
                        }
                    }
                    2 -> {
                        val cp = fragment.mFreeClipView.clipLine
                        cp.lastIndex = cp.lastIndex - 1
                        // Moves selection back, wrapping from index 0 to the last point.
                        cp.lastIndex = if (cp.lastIndex < 0) (cp.points.size - 1) else cp.lastIndex
                    }
                    3 -> {
                        val cp = fragment.mFreeClipView.clipLine
                        cp.lastIndex = cp.lastIndex + 1
                        // Moves selection forward, wrapping past the last point to index 0.
                        cp.lastIndex = if (cp.lastIndex <= (cp.points.size - 1)) cp.lastIndex else 0
                    }
                    4 -> {
                        val actionBar = fragment.mTitleBar
                        (actionBar.helper as TaggedDelegate).setTitle(2131624311)
                        val viewFlipper = (fragment.mTitleBar.flipper) as ViewFlipper
                        // Each flipper advances only while on its first child, so repeated clicks
                        // do not step past the position-editing view.
                        if (viewFlipper.displayedChild == 0) {
                            AppUtils.setFlipperAnimations(viewFlipper, 300, 300)
                            viewFlipper.showNext()
                        }
                        val actionBar2 = fragment.mFooterBar
                        val viewFlipper2 = (actionBar2.bar) as ViewFlipper
                        if (viewFlipper2.displayedChild == 0) {
                            AppUtils.setFlipperAnimations(viewFlipper2, 400, 400)
                            viewFlipper2.showNext()
                        }
                        val ptIcon = fragment.mLinePtPosBar.content as ImageView
                        val lp = fragment.mLinePtPosBar.fragment as FreeClipFragment
                        val cp2 = lp.mFreeClipView.clipLine
                        val p = cp2.points[cp2.lastIndex]
                        // Converts the selected point to integer steps of 0.005 of the canvas, so
                        // x = 0.5 gives offsetX 100 and 1.0 gives 200.
                        cp2.offsetX = MathUtil.roundToInt((p.x / 0.005f))
                        cp2.offsetY = MathUtil.roundToInt((p.y / 0.005f))
                        // Both icons are deselected before performClick, so the icon's own click
                        // handler always starts from the unselected state.
                        ptIcon.isSelected = false
                        (fragment.mLinePtPosBar.toggle as ImageView).isSelected = false
                        ptIcon.performClick()
                        (fragment.mLinePtPosBar.bar as LinearLayout).visibility = View.VISIBLE
                        fragment.mFreeClipView.drawAllHandles = true
                    }
                    5 -> {
                        val cp = fragment.mFreeClipView.clipLine
                        val points2 = cp.points
                        val ptTemp = points2[cp.lastIndex]
                        val p = PointF()
                        // Inserts a midpoint next to the selected point. For the last point it is
                        // paired with the previous one and inserted at lastIndex, which pushes the
                        // old last point up. Otherwise it goes after the selection and lastIndex
                        // is advanced. Either way the new midpoint becomes selected. For example,
                        // A(0,0), B(1,1) with B selected gives A, (0.5,0.5), B with index 1
                        // selected.
                        if (cp.lastIndex == points2.size - 1) {
                            val ptPrev = points2[cp.lastIndex - 1]
                            p.set((ptTemp.x + ptPrev.x) * 0.5f, (ptTemp.y + ptPrev.y) * 0.5f)
                            points2.add(cp.lastIndex, p)
                        } else {
                            val ptNext = points2[cp.lastIndex + 1]
                            p.set((ptTemp.x + ptNext.x) * 0.5f, (ptTemp.y + ptNext.y) * 0.5f)
                            cp.lastIndex += 1
                            points2.add(cp.lastIndex, p)
                        }
                        val points3 = cp.transformedPoints
                        val size = cp.canvasSize
                        // The pixel copy is inserted at the same index so the two lists stay
                        // aligned.
                        points3.add(cp.lastIndex, PointF(p.x * size.width, p.y * size.height))
                        cp.updatePath()
                    }
                    6 -> {
                        val cp = fragment.mFreeClipView.clipLine
                        val closed = cp.closed
                        val points3 = cp.transformedPoints
                        if (closed) {
                            cp.closed = false
                            cp.updatePath()
                        }
                        // Deletes the selected point under the same three-point minimum. Removing
                        // the final point moves the selection to the new last index.
                        if (points3.size > 3) {
                            cp.points.removeAt(cp.lastIndex)
                            points3.removeAt(cp.lastIndex)
                            val newIdx = points3.size - 1
                            val oldIndex = cp.lastIndex
                            cp.lastIndex = if (oldIndex <= newIdx) oldIndex else newIdx
                            cp.updatePath()
                        }
                    }
                    7 -> {
                        val cp = fragment.mFreeClipView.clipLine
                        // Toggles closed. Only closing marks the button selected, because
                        // deselectAll already cleared it at the start of this click.
                        if (cp.closed) {
                            cp.closed = false
                            cp.updatePath()
                        } else {
                            cp.closed = true
                            cp.updatePath()
                            v.isSelected = true
                        }
                    }
                }
                val clipCanvasView = fragment.mFreeClipView
                // Redraws after every action, including tags that matched no case.
                clipCanvasView.invalidate()
            }
            5 -> { // ShapeClipFragment
                val fragment = target as ShapeClipFragment
                // Any shape click marks an update as pending, even a click on the current shape.
                if (!fragment.pendingUpdate) {
                    fragment.pendingUpdate = true
                }
                val shape = v.tag as Int

                val clip = fragment.mClip
                // Re-tapping the current shape does nothing further.
                if (clip.value != shape) {
                    clip.value = shape
                    val actionBar = fragment.mShapeActionBar
                    // Deselects every ImageView listed in clipIndices, then selects only the
                    // tapped one.
                    for (id in actionBar.clipIndices) {
                        (actionBar.viewsByIndex[id] as ImageView).isSelected = false
                    }
                    v.isSelected = true
                    // setShape must come before refreshClip so the clip is rebuilt for the new
                    // shape before the redraw.
                    fragment.mShapeClipView.setShape(shape)
                    fragment.mShapeClipView.refreshClip()
                    fragment.mShapeClipView.invalidate()
                }
            }
            6 -> { // FinishingHolder
                val thisObj = target as FinishingHolder
                // finishCode is set before finish() so it already holds 2 when finishing proceeds.
                thisObj.finishCode = 2
                thisObj.activity.finish()
            }
            7 -> { // DialogButtonsHolder
                val holder = target as DialogButtonsHolder
                var message: Message? = null
                when {
                    // Buttons are matched by identity. A button with no stored message sends
                    // nothing of its own.
                    v === holder.positiveButton && holder.positiveMessage != null -> {
                        // Message.obtain copies the stored message, so the template stays reusable
                        // for later clicks.
                        message = Message.obtain(holder.positiveMessage)
                    }
                    v === holder.negativeButton && holder.negativeMessage != null -> {
                        message = Message.obtain(holder.negativeMessage)
                    }
                    v === holder.neutralButton && holder.neutralMessage != null -> {
                        message = Message.obtain(holder.neutralMessage)
                    }
                }
                if (message != null) {
                    message.sendToTarget()
                }
                // Runs after any button, matched or not, and posts what = 1 with holder.which to
                // holder.handler.
                holder.handler
                    .obtainMessage(1, holder.which)
                    .sendToTarget()
            }
            8 -> { // ActionRunner
                (target as ActionRunner).run()
            }
            9 -> { // Toolbar
                // Collapses the expanded action view; nothing happens when none is expanded.
                (target as Toolbar).collapseActionView()
            }
            10 -> { // FontViewBinding
                val me = target as FontViewBinding
                val tag = v.tag
                if (tag != null && tag is Int) {
                    val which = tag
                    // Re-selecting the current font is ignored. Otherwise selection is stored
                    // before refreshAll and select, so both see the new value.
                    if (me.selection != which) {
                        me.selection = which
                        me.refreshAll()
                        me.select(which)
                    }
                }
            }
            11 -> { // TextEditFragment
                val me = target as TextEditFragment
                val tag = v.tag
                if (tag != null && tag is Int) {
                    val newAlignment = tag
                    // Applies a new alignment only when it differs. The adapter index and the bar
                    // refresh are updated before applyAlignment.
                    if (me.alignment != newAlignment) {
                        me.alignment = newAlignment
                        me.alignmentAdapter!!.currIndex = newAlignment
                        (me.binding!!.b as ActionLayerKt).refresh()
                        me.applyAlignment()
                    }
                }
            }
            else -> { // SelectedClipPathView
                // Reached by every mode outside 0–11.
                val thisObj = target as SelectedClipPathView
                when (v.id) {
                    R.id.local_btn_del -> {
                        // Delete trims one character, and does nothing when usCityCode is empty.
                        if (thisObj.usCityCode.isNotEmpty()) {
                            thisObj.usCityCode = thisObj.usCityCode.substring(0, thisObj.usCityCode.length - 1)
                            thisObj.refreshCityList()
                        }
                    }
                    else -> {
                        // at most 6 characters can be entered
                        if (thisObj.usCityCode.length < 6) {
                            // Any non-delete button must be a TextView; its text is appended, then
                            // the list is refreshed.
                            thisObj.usCityCode += (v as TextView).text
                            thisObj.refreshCityList()
                        }
                    }
                }
            }
        }
    }

    /**
     * Raw view ids compared with v.id in the keypad branch, alongside R.id.local_btn_del.
     */
    companion object {
        private const val BTN_POINT = 2131230862
        private const val BTN_NEGATION = 2131230882
    }
}
