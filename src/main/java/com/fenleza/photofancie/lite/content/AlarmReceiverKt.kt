/*
 * Posts a notification on each broadcast that opens the app's home activity when tapped. It first
 * makes sure the shared ShapeFactory instance exists. It then builds the launcher intent, loads
 * icon and text resources and hands them to a NotificationBuilder on channel ChannelId0.
 */
package com.fenleza.photofancie.lite.content

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import com.fenleza.photofancie.lite.R
import compat.NotificationBuilder
import app.clip.store.ShapeFactory

class AlarmReceiverKt : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        if (context == null) {
            return
        }

        // Double-checked creation: the class lock is taken only when no instance exists, and the
        // second check stops two concurrent callers from both creating one.
        if (ShapeFactory.instance == null) {
            synchronized(ShapeFactory::class.java) {
                if (ShapeFactory.instance == null) {
                    ShapeFactory.instance = ShapeFactory(0)
                }
            }
        }
        val resources = context.resources
        val packageName = context.packageName

        // go to home intent
        val homeClass = "$packageName.ui.HomeActivityKt"
        val homeIntent = Intent(Intent.ACTION_MAIN).apply {
            addCategory(Intent.CATEGORY_LAUNCHER)
            // NEW_TASK is needed because a receiver context has no activity task to start into.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED)
            setClassName(packageName, homeClass)
        }

        // notification configuration items
        val li  = BitmapFactory.decodeResource(resources, R.drawable.notification_icon_large)
        val ti: String = resources.getString(R.string.app_name_for_home)
        val tt:  String = resources.getString(R.string.text_for_app_recommendation_notification)
        val smallIconId: Int = R.drawable.ic_stat_notify_ic
        val notificationColor = 0xff0090ff.toInt()

        // build notification
        val cID = "ChannelId0"
        NotificationBuilder(context, cID).run {
            setLargeIcon(li)
            notification.icon = smallIconId
            contentTitle = NotificationBuilder.prepareText(ti)
            contentText = NotificationBuilder.prepareText(tt)
            color = notificationColor
            contentIntent = PendingIntent.getActivity(context, 0, homeIntent, PendingIntent.FLAG_IMMUTABLE)
            finishSetup()
            val notificationManager = context.getSystemService(
                Context.NOTIFICATION_SERVICE
            ) as? NotificationManager
            // A missing notification manager skips posting; the fixed id 1 makes each new
            // notification replace the previous one instead of stacking.
            notificationManager?.notify(1, build())
        }
    }
}
