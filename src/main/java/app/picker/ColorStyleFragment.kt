package app.picker

import com.fenleza.photofancie.lite.R

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import app.alert.AlertDialogBuilder
import app.bridge.BaseFragmentActivity
import app.colorbar.DialogView
import app.filepicker.DialogDismissListener
import app.fragment.DialogFragmentBase
import com.fenleza.sia.ui.SiaActivityKt

/**
 * Lists the colour picker's styles (HSV picker, hex input) with "selectedStyle" marked. A tap
 * goes through the host's style selector to onItemClicked, which switches the open picker.
 */
class ColorStyleFragment : DialogFragmentBase() {
    private var host: SiaActivityKt? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        host = context as? SiaActivityKt
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val activity = requireActivity() as BaseFragmentActivity
        // Falls back to style 0 when no arguments or no key were supplied.
        val selectedStyle = arguments?.getInt("selectedStyle") ?: 0
        val dialogView = DialogView(4, activity)
        dialogView.setAdapter(host!!.getColorPickerItem(selectedStyle, activity))
        val builder = AlertDialogBuilder(activity)
        builder.setView(dialogView)
        builder.setNegativeButton(R.string.back, DialogDismissListener(9))
        val dialog = builder.create()
        // The selector needs the created dialog, so it is attached only after create().
        dialogView.setItemClickListener(host!!.getColorPickerStyleSelector(), dialog)
        return dialog
    }
}
