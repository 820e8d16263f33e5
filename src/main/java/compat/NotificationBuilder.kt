package compat

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat

/**
 * A notification builder whose parts are set as properties. finishSetup hands over the small icon
 * and makes sure the channel exists before build, so the notification shows on Android 8 and later.
 */
class NotificationBuilder(val context: Context, val channelId: String) : NotificationCompat.Builder(context, channelId) {

    /** Holds the small icon until finishSetup hands it to the builder. */
    @get:JvmName("getIconHolder")
    val notification = Notification()

    var contentTitle: CharSequence? = null
        set(value) {
            field = value
            setContentTitle(value)
        }

    var contentText: CharSequence? = null
        set(value) {
            field = value
            setContentText(value)
        }

    @get:JvmName("getColorValue")
    var color: Int = 0
        set(value) {
            field = value
            setColor(value)
        }

    var contentIntent: PendingIntent? = null
        set(value) {
            field = value
            setContentIntent(value)
        }

    /** Sets the small icon and creates the channel when it is missing; the app name names it. */
    fun finishSetup() {
        setSmallIcon(notification.icon)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager ?: return
            if (manager.getNotificationChannel(channelId) == null) {
                val name = context.applicationInfo.loadLabel(context.packageManager)
                manager.createNotificationChannel(NotificationChannel(channelId, name, NotificationManager.IMPORTANCE_DEFAULT))
            }
        }
    }

    companion object {
        /** Cuts the text to the length a notification keeps. */
        fun prepareText(text: CharSequence?): CharSequence? = limitCharSequenceLength(text)
    }
}
