/*
 * Drives the reminder path end to end: two launches of Home through HomeJobTest's helpers, then
 * the alarm manager shadow is read for the single pending alarm. Its broadcast is resolved to the
 * manifest receiver, and firing it posts a notification whose content intent is followed down to a
 * Home activity that builds with its start button wired. The main looper is idled after each send
 * so the receiver's work runs before the notification manager is read. Firing the same pending
 * intent a second time and counting notifications checks that the reminder is replaced and not
 * added.
 */
package com.fenleza.photofancie.lite.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.fenleza.photofancie.lite.ui.HomeActivityKt;
import com.fenleza.photofancie.lite.ui.HomeJobTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 11: Home sets the reminder's alarm a day after the app was opened, replacing the one set before;
 * its broadcast reaches the receiver's manifest entry, which posts a notification that opens Home.
 */
@RunWith(RobolectricTestRunner.class)
public class AlarmReceiverJobTest {

    @Test
    public void homeSetsTheReminderThatPostsNotificationThatOpensHome() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // freshStart clears the process-wide instances first, so both starts below run like
        // launches of a new process and nothing carries over from an earlier test.
        HomeJobTest.freshStart();
        HomeJobTest.startHome();
        // Taken between the two starts, so only an alarm set by the second start is bound to
        // trigger at least a day after this moment.
        long reopened = System.currentTimeMillis();
        HomeJobTest.startHome();
        AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        // One scheduled alarm after two starts means the second setting replaced the first instead
        // of adding to it.
        assertEquals("one alarm, the later start's", 1, shadowOf(alarms).getScheduledAlarms().size());
        ScheduledAlarm set = shadowOf(alarms).getNextScheduledAlarm();
        assertEquals(AlarmManager.RTC_WAKEUP, set.getType());
        // The trigger is bracketed between reopened plus a day and now plus a day: with reopened
        // at 1000 ms and now at 1500 ms, it must fall from 1000 + 86400000 to 1500 + 86400000.
        assertTrue(set.getTriggerAtMs() >= reopened + AlarmManager.INTERVAL_DAY);
        assertTrue(set.getTriggerAtMs() <= System.currentTimeMillis() + AlarmManager.INTERVAL_DAY);
        assertTrue(shadowOf(set.operation).isBroadcastIntent());
        Intent alarm = shadowOf(set.operation).getSavedIntent();
        // Looking the component up as a receiver checks that the manifest declares it; with no
        // entry, getReceiverInfo throws NameNotFoundException and the test fails.
        ActivityInfo entry = app.getPackageManager().getReceiverInfo(alarm.getComponent(), 0);
        assertEquals(AlarmReceiverKt.class.getName(), entry.name);

        set.operation.send();
        // The send is only queued; idling the main looper delivers the broadcast so the
        // notification exists before it is read.
        shadowOf(Looper.getMainLooper()).idle();

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Id 1 is the id the receiver is expected to post the reminder under.
        Notification posted = shadowOf(manager).getNotification(1);
        assertNotNull("no reminder posted", posted);
        assertEquals("Photo Fancie", shadowOf(posted).getContentTitle().toString());
        assertEquals(app.getString(com.fenleza.photofancie.lite.R.string.text_for_app_recommendation_notification),
                shadowOf(posted).getContentText().toString());
        assertNotNull(posted.contentIntent);
        assertTrue(shadowOf(posted.contentIntent).isActivityIntent());
        Intent home = shadowOf(posted.contentIntent).getSavedIntent();
        assertEquals(HomeActivityKt.class.getName(), home.getComponent().getClassName());
        // Resolving through the package manager checks that the manifest entry accepts the intent,
        // not just that the component name matches.
        assertEquals(HomeActivityKt.class.getName(), app.getPackageManager()
                .resolveActivity(home, PackageManager.MATCH_DEFAULT_ONLY).activityInfo.name);
        // The new-task flag is needed because the intent is started from outside an activity.
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        assertNotNull(manager.getNotificationChannel(posted.getChannelId()));
        // Building Home from the notification's own intent checks it starts, stays open and has
        // its button listeners set.
        HomeActivityKt opened = Robolectric.buildActivity(HomeActivityKt.class, home).setup().get();
        assertFalse(opened.isFinishing());
        assertTrue(opened.mViewBinding.btnStart.hasOnClickListeners());

        // a second alarm replaces the reminder instead of stacking another
        set.operation.send();
        shadowOf(Looper.getMainLooper()).idle();
        // size counts the posted notifications; staying at 1 after the second send shows the same
        // id was posted again.
        assertEquals(1, shadowOf(manager).size());
    }
}
