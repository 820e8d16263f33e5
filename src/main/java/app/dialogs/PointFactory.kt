package app.dialogs

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.Window
import androidx.appcompat.app.AlertDialog

/**
 * An alert dialog built by setting its [params]: the content view, whether the built-in title
 * shows, and the buttons. [variant] tells the callers' dialogs apart (0 exit, 1 prompt, 2 retry).
 */
class PointFactory(context: Context, themeResId: Int, variant: Int) : AlertDialog(context, themeResId) {
    val params = Params()

    inner class Params {
        var view: View? = null
            set(value) {
                field = value
                setView(value)
            }

        /** False hides the dialog's own title (the content view shows one). */
        var useDefaultTitle = true

        fun setButton(which: Int, text: CharSequence, listener: DialogInterface.OnClickListener) {
            this@PointFactory.setButton(which, text, listener)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        if (!params.useDefaultTitle) {
            supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        }
        super.onCreate(savedInstanceState)
    }
}
