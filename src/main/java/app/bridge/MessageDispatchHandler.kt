/*
 * Multiplexes six unrelated message consumers through one Handler class. Each constructor stores
 * its target in the untyped target field and fixes a mode, and handleMessage casts target back to
 * the type that mode expects before dispatching on msg.what. Modes 0, 1 and 2 run on the main
 * looper and drive save-activity dialogs and permission results, pro-state and billing feedback,
 * and filter adjustments. Mode 3 runs on a supplied looper, passes pG objects to calls on
 * wrapper.a and adds each one back to qG.g afterwards. Mode 4 forwards dialog clicks and
 * dismissals, and mode 5 stores a consent status on a supplied looper.
 */
package app.bridge

import android.content.DialogInterface
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.widget.Toast
import app.billing.core.PurchaseResultHandler
import app.dialogs.ConfirmDiscardDialogFragment
import app.filter.ui.FilterFragment
import com.google.android.gms.internal.ads.pG
import com.google.android.gms.internal.ads.qG
import com.google.android.gms.internal.ads.vt
import com.fenleza.photofancie.lite.R
import com.fenleza.photofancie.lite.ui.PhotoFancieAppInfoActivityKt
import java.lang.ref.WeakReference

class MessageDispatchHandler : Handler {
    /**
     * Chooses the branch in handleMessage; each constructor sets it once and nothing changes it
     * later.
     */
    val mode: Int
    /**
     * Holds the object the current mode casts to. Mode 4 leaves it null, so a
     * WeakReference<DialogInterface> has to be assigned here before any button code arrives, or
     * the cast in handleMessage fails.
     */
    var target: Any? = null

    /**
     * Handler() binds to the looper of the constructing thread and throws if that thread has none.
     */
    constructor() : super() {
        mode = 4
    }

    /**
     * The only mode whose target is a qG; the looper passed in decides which thread makes the
     * calls on wrapper.a.
     */
    constructor(wrapper: qG, looper: Looper) : super(looper) {
        mode = 3
        target = wrapper
    }

    constructor(activity: BaseSaveActivity) : super(Looper.getMainLooper()) {
        mode = 0
        target = activity
    }

    constructor(filter: FilterFragment) : super(Looper.getMainLooper()) {
        mode = 2
        target = filter
    }

    constructor(activity: PhotoFancieAppInfoActivityKt, looper: Looper) : super(looper) {
        mode = 5
        target = activity
    }

    constructor(activity: BaseProActivity) : super(Looper.getMainLooper()) {
        mode = 1
        target = activity
    }

    /**
     * A target of the wrong type for its mode makes the cast throw; outside mode 3, unlisted
     * msg.what values pass without effect.
     */
    override fun handleMessage(msg: Message) {
        when (mode) {
            0 -> {
                val activity = target as BaseSaveActivity
                super.handleMessage(msg)
                when (msg.what) {
                    // 101 reports a granted result after closing the dialog, while 100 opens the
                    // discard-confirmation dialog and reports a refused one.
                    101 -> {
                        activity.dismissDialog()
                        activity.onPermissionResult(true)
                    }
                    100 -> {
                        activity.showDialogFragment2(ConfirmDiscardDialogFragment())

                        activity.onPermissionResult(false)
                    }
                    102 -> { // directory picked
                        // obj must be a Uri or the cast throws; the dialog is closed before
                        // onDirectoryPicked runs.
                        val uriWrapper = msg.obj as Uri
                        activity.dismissDialog()
                        activity.onDirectoryPicked(uriWrapper)
                    }
                    103 -> {
                        activity.dismissDialog()
                    }
                    200 -> { // saving failed
                        // Unlike code 100, a failure shows a short toast instead of the discard
                        // dialog, and still reports a refused result.
                        activity.dismissDialog()
                        activity.onPermissionResult(false)
                        activity.showToast(
                            R.string.dir_picker_error_msg_no_pkg,
                            Toast.LENGTH_SHORT
                        )
                    }
                }
            }
            1 -> {
                val activity = target as BaseProActivity

                super.handleMessage(msg)
                when (msg.what) {
                    100 -> { // billing started
                        activity.refreshProState()
                        // resumed2 is written and pendingReady read under the BaseProActivity
                        // class monitor, which every instance shares, so other code holding that
                        // monitor cannot run between the two.
                        synchronized(BaseProActivity::class.java) {
                            activity.resumed2 = true
                            if (activity.pendingReady) {
                                activity.onProVersionActive()
                            }
                        }
                    }
                    101 -> { // purchase restored
                        activity.refreshProState()
                        activity.dismissDialog()
                        // The toast reflects isPro as refreshed just above, and onProReady runs
                        // after either toast.
                        if (activity.isPro) {
                            activity.showToast(
                                R.string.restore_purchase_success_message,
                                Toast.LENGTH_SHORT
                            )
                        } else {
                            activity.showToast(
                                R.string.restore_purchase_fail_message,
                                Toast.LENGTH_SHORT
                            )
                        }
                        activity.onProReady()
                    }
                    103 -> { // billing setup for upgrading completed, obj is the result code
                        // obj must be an Int; refreshProState and onProReady run before the
                        // branch, so every outcome sees the refreshed state.
                        val result = msg.obj as Int
                        activity.refreshProState()
                        activity.onProReady()
                        // When isAdsAllowed is true the result code is ignored. Otherwise 0 starts
                        // ensureProAccess with a PurchaseResultHandler built from 2 and leaves the
                        // dialog open, 1 and 2 close it with a hint toast, and any other code does
                        // nothing more.
                        if (activity.isAdsAllowed) {
                            activity.dismissDialog()
                            activity.showToast(
                                R.string.restore_purchase_success_message,
                                Toast.LENGTH_SHORT
                            )
                        } else {
                            when (result) {
                                0 -> {
                                    activity.ensureProAccess(
                                        PurchaseResultHandler(
                                            2,
                                            activity
                                        )
                                    )
                                }
                                1 -> {
                                    activity.dismissDialog()
                                    activity.showToast(
                                        R.string.already_has_pro_hint,
                                        Toast.LENGTH_SHORT
                                    )
                                }
                                2 -> {
                                    activity.dismissDialog()
                                    activity.showToast(
                                        R.string.billing_wait_for_inventory_failed,
                                        Toast.LENGTH_LONG
                                    )
                                }
                            }
                        }
                    }
                }
            }
            2 -> {
                val filter = target as FilterFragment
                // Messages that arrive after the fragment is released are dropped without touching
                // adjustments.
                if (!filter.isReleased) {
                    super.handleMessage(msg)
                    when (msg.what) {
                        100 -> {
                            // Codes 100, 101 and 102 set saturation, contrast and brightness. Each
                            // stores the Int obj in its curve, recomputes the matrix and then
                            // pushes it to the fragment, so the pushed matrix is computed after
                            // the new value is stored.
                            val saturation = msg.obj as Int
                            filter.adjustments.let {
                                it.saturationCurve.value = saturation
                                it.computeMatrix()
                                filter.updateFilterMatrix()
                            }
                        }
                        101 -> {
                            val contrast = msg.obj as Int
                            filter.adjustments.let {
                                it.contrastCurve.value = contrast
                                it.computeMatrix()
                                filter.updateFilterMatrix()
                            }
                        }
                        102 -> {
                            val brightness = msg.obj as Int
                            filter.adjustments.let {
                                it.brightnessCurve.value = brightness
                                it.computeMatrix()
                                filter.updateFilterMatrix()
                            }
                        }
                    }
                }
            }
            3 -> {
                val wrapper = target as qG
                // buffer stays null for codes that carry no pG, so only codes 1 and 2 add an
                // object back to qG.g below.
                var buffer: pG? = null
                when (msg.what) {
                    1 -> { // queue an input buffer
                        buffer = msg.obj as pG
                        // A RuntimeException from the call is handed to vt.f together with
                        // wrapper.d instead of propagating, so the looper thread keeps handling
                        // messages.
                        try {
                            wrapper.a.queueInputBuffer(
                                buffer.a,
                                0,
                                buffer.b,
                                buffer.d,
                                buffer.e
                            )
                        } catch (e: RuntimeException) {
                            vt.f(wrapper.d, e)
                        }
                    }
                    2 -> { // queue a secure input buffer
                        buffer = msg.obj as pG
                        try {
                            // This call is serialized on qG.h, a member reached through the class
                            // name, so every handler in mode 3 contends for the same monitor.
                            synchronized(qG.h) {
                                wrapper.a.queueSecureInputBuffer(
                                    buffer.a,
                                    0,
                                    buffer.c,
                                    buffer.d,
                                    buffer.e
                                )
                            }
                        } catch (e: RuntimeException) {
                            vt.f(wrapper.d, e)
                        }
                    }
                    3 -> {
                        wrapper.e.c()
                    }
                    4 -> { // set codec parameters
                        try {
                            wrapper.a.setParameters(msg.obj as Bundle)
                        } catch (e: RuntimeException) {
                            vt.f(wrapper.d, e)
                        }
                    }
                    else -> {
                        // Unknown codes go through the same vt.f path, as an IllegalStateException
                        // whose message is the code.
                        vt.f(
                            wrapper.d,
                            IllegalStateException(msg.what.toString())
                        )
                    }
                }
                // return the buffer to the pool
                buffer?.let { buf ->
                    synchronized(qG.g) {
                        // Adding back happens whether or not the call threw, since each catch
                        // block falls through to this point; the add is done under the qG.g
                        // monitor.
                        qG.g.add(buf)
                    }
                }
            }
            4 -> {
                when (msg.what) {
                    // The DialogInterface button constants are negative, so they never clash with
                    // code 1. obj must be the click listener, which receives the dialog from the
                    // weak reference (null once collected) and the button code.
                    DialogInterface.BUTTON_POSITIVE,
                    DialogInterface.BUTTON_NEGATIVE,
                    DialogInterface.BUTTON_NEUTRAL
                    -> (target as WeakReference<DialogInterface>).let {
                        (msg.obj as DialogInterface.OnClickListener).onClick(it.get(), msg.what)
                    }
                    // Here obj is the DialogInterface itself, not a listener.
                    1 -> {
                        (msg.obj as DialogInterface).dismiss()
                    }
                }
            }
            5 -> {
                val activity = target as PhotoFancieAppInfoActivityKt

                super.handleMessage(msg)
                when (msg.what) {
                    101 -> { // save the GDPR consent status
                        // A null consentStore skips the write; commit writes synchronously on this
                        // handler's looper, and its boolean result is ignored.
                        activity.consentStore?.let { cs -> cs.preferences.edit().let { e ->
                            e.putInt("GDPRConsentStatus", cs.consentStatus)
                            e.commit()
                        } }
                    }
                }
            }
        }
    }
}
