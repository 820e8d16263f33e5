package com.fenleza.photofancie.lite.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Environment;

import com.fenleza.photofancie.lite.ui.HomeActivityKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 11: nothing in the program schedules the reminder, so the receiver is driven by the intent its
 * manifest entry defines (an explicit, not exported component); it posts a notification that opens
 * Home.
 */
@RunWith(RobolectricTestRunner.class)
public class AlarmReceiverJobTest {

    @Test
    public void reminderPostsNotificationThatOpensHome() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent alarm = new Intent(app, AlarmReceiverKt.class);
        ActivityInfo entry = app.getPackageManager().getReceiverInfo(alarm.getComponent(), 0);
        assertEquals(AlarmReceiverKt.class.getName(), entry.name);

        new AlarmReceiverKt().onReceive(app, alarm);

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification posted = shadowOf(manager).getNotification(1);
        assertNotNull("no reminder posted", posted);
        assertEquals("Photo Fancie", shadowOf(posted).getContentTitle().toString());
        assertEquals(app.getString(com.fenleza.photofancie.lite.R.string.text_for_app_recommendation_notification),
                shadowOf(posted).getContentText().toString());
        assertNotNull(posted.contentIntent);
        assertTrue(shadowOf(posted.contentIntent).isActivityIntent());
        Intent home = shadowOf(posted.contentIntent).getSavedIntent();
        assertEquals(HomeActivityKt.class.getName(), home.getComponent().getClassName());
        assertEquals(HomeActivityKt.class.getName(), app.getPackageManager()
                .resolveActivity(home, PackageManager.MATCH_DEFAULT_ONLY).activityInfo.name);
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        assertNotNull(manager.getNotificationChannel(posted.getChannelId()));
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        HomeActivityKt opened = Robolectric.buildActivity(HomeActivityKt.class, home).setup().get();
        assertFalse(opened.isFinishing());
        assertTrue(opened.mViewBinding.btnStart.hasOnClickListeners());

        // a second alarm replaces the reminder instead of stacking another
        new AlarmReceiverKt().onReceive(app, alarm);
        assertEquals(1, shadowOf(manager).size());
    }
}
