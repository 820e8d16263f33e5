package app.gridstyle

import android.util.Log

/** Messages meant for the developer only: written to the log, never shown to the user. */
object CustomToast {
    @JvmStatic
    fun showDebugText(text: String) {
        Log.d("CustomToast", text)
    }
}
