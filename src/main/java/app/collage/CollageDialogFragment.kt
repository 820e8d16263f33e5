/*
 * Builds one of two dialogs chosen by the "DialogId" argument: 103 shows a list of two labelled
 * icons, and 102 asks to confirm applying to all images. Host and listener come from the attaching
 * context. The list's adapter and item-click listener are stored on the hosting activity and
 * reused on later openings rather than rebuilt.
 */
package app.collage

import android.app.Dialog
import android.content.Context
import com.fenleza.photofancie.lite.R
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import app.alert.AlertDialogBuilder
import app.fragment.DialogFragmentBase
import app.colorbar.DialogAdapter
import app.colorbar.DialogView
import app.filepicker.DialogButtonListener
import app.filepicker.DialogDismissListener
import app.filepicker.ItemClickListener
import app.icon2.CurveDrawable
import app.icon2.IconStateDrawable
import app.icon2.PathIcon3
import com.fenleza.photofancie.lite.ui.CollageActivityKt

class CollageDialogFragment : DialogFragmentBase() {
    /**
     * Set with as? in onAttach, but the 103 branch uses host!! and casts it to CollageActivityKt,
     * so that branch crashes unless the context is both.
     */
    private var host: ClipEditorState? = null
    var listener: FillMode? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)

        host = context as? ClipEditorState
        listener = context as? FillMode
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = requireArguments()
        val h = requireActivity()
        val r = resources
        // A missing id reads as -1 and, like any id other than 102 or 103, falls back to the base
        // dialog.
        return when (args.getInt("DialogId", -1)) {
            103 -> {
                val onClickListener = DialogView(4, h).apply {
                    setTitle(R.string.rename_title)

                    setAdapter(with((host!! as CollageActivityKt)) {
                        // The adapter is created only on the first 103 dialog and cached in the
                        // activity's dialogAdapter, so later dialogs reuse the same icons and
                        // labels.
                        if (dialogAdapter == null) {
                            // The three drawables pair by position with the three scale values;
                            // the middle drawable is white and the other two are 0xFFDDDDDD.
                            val curveIcon = IconStateDrawable(CurveDrawable(0xFFDDDDDD.toInt(), 12), CurveDrawable(Color.WHITE, 12),
                                CurveDrawable(0xFFDDDDDD.toInt(), 12), 1.0f, 0.85f, 1.0f
                            )
                            val pathIcon = IconStateDrawable(PathIcon3(0xFFDDDDDD.toInt(), 17), PathIcon3(Color.WHITE, 17),
                                PathIcon3(0xFFDDDDDD.toInt(), 17), 0.9f, 0.765f, 0.9f
                            )
                            val context = localContext
                            val labels = arrayOf(localResources.getString(R.string.curve), localResources.getString(R.string.path))
                            val icons = arrayOf<Drawable>(curveIcon, pathIcon)
                            dialogAdapter = DialogAdapter(context).also {
                                it.labels = labels
                                it.icons = icons
                            }
                        }
                        dialogAdapter!!
                    })
                }
                AlertDialogBuilder(h).apply {
                    setView(onClickListener)
                    setPositiveButton(R.string.ok, DialogDismissListener(13))
                }.create().apply {
                        with((host!! as CollageActivityKt)) {
                            (itemClickListener ?: ItemClickListener(5, this)).also {
                                itemClickListener = it
                            }
                        }.also { l ->
                            onClickListener.setItemClickListener(l, this)
                        }
                    }
            }
            102 -> {
                val os = DialogView(0, h).apply {
                    setTitle(R.string.apply_title)
                    // The all_images string fills the placeholder in apply_message.
                    setMessage(String.format(r.getString(R.string.apply_message), r.getString(R.string.all_images)))
                }
                AlertDialogBuilder(h).apply {
                    setView(os)
                    setPositiveButton(R.string.yes, DialogButtonListener(h, 2, this@CollageDialogFragment))
                    setNegativeButton(R.string.cancel, DialogDismissListener(12))
                }.create()
            }
            else -> super.onCreateDialog(savedInstanceState)
        }
    }
}
