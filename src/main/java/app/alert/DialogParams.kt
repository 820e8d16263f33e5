package app.alert

import android.content.DialogInterface
import android.view.View

/**
 * What an [AlertDialogBuilder] puts into the dialog it creates besides its builder calls: the
 * content view, the negative button and the dismiss listener. Unset values leave the dialog as the
 * builder made it.
 */
class DialogParams {
    var view: View? = null
    var negativeButtonText: CharSequence? = null
    var negativeButtonListener: DialogInterface.OnClickListener? = null
    var onDismissListener: DialogInterface.OnDismissListener? = null
}
