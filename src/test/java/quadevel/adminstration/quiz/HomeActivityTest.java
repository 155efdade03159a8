/*
 * Robolectric tests of the app's entry points: the launcher's exam list and its half-day alarm,
 * the all-apps page of store buttons, the alarm receiver, and the notification service. The
 * launcher is looked up through the package manager, so the tests follow whichever activity the
 * manifest marks as launcher. Started activities and services are read from the application's
 * shadow queues, and alarms from the shadow AlarmManager.
 */
package quadevel.adminstration.quiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlarmManager;

import publicadministration.administration.gk.R;
import quadevel.adminstration.gk.ExamTest.TestQuesActivity;
import quadevel.adminstration.gk.Service.NotifyService;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    /**
     * This one application serves for intents, system services and the queues of started
     * components.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @SuppressWarnings("unchecked")
    private Activity launch() throws ClassNotFoundException {
        // The launch intent's component names an activity class, which makes the unchecked cast
        // hold.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(launcher, intent).setup().get();
    }

    private ShadowAlarmManager alarms() {
        // The shadow exposes the alarms scheduled so far.
        return shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
    }

    @Test
    public void launcherListsExamsWithoutPrefixAndSchedulesTheAlarm() throws Exception {
        Activity home = launch();
        ListView list = home.findViewById(R.id.listViewExamsName);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getCount(); i++)
            names.add((String) list.getItemAtPosition(i));
        // Sorting makes the check independent of asset order. Names lose their prefix and suffix,
        // so XM-Constitution.txt lists as Constitution.
        Collections.sort(names);
        assertEquals(Arrays.asList("Constitution", "History"), names);

        // One repeating alarm every half day, whose pending intent targets AlarmReceiverTask.
        ShadowAlarmManager.ScheduledAlarm alarm = alarms().getNextScheduledAlarm();
        assertNotNull(alarm);
        assertEquals(AlarmManager.INTERVAL_HALF_DAY, alarm.interval);
        assertEquals(AlarmReceiverTask.class.getName(), shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void aLaterLaunchSchedulesNoAlarm() throws Exception {
        launch();
        ((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).cancel(alarms().getNextScheduledAlarm().operation);
        // Once a launch has scheduled the alarm, a second launch in the same test schedules none.
        launch();
        assertNull(alarms().getNextScheduledAlarm());
    }

    @Test
    public void allAppsMenuOpensThePageWhoseNineButtonsOpenDistinctStorePages() throws Exception {
        Activity home = launch();
        shadowOf(home).clickMenuItem(R.id.allapps);
        Intent opened = shadowOf(home).getNextStartedActivity();
        assertEquals(allappspage.class.getName(), opened.getComponent().getClassName());

        Activity page = Robolectric.buildActivity(allappspage.class, opened).setup().get();
        int[] buttons = {R.id.imageButton2, R.id.imageButton21, R.id.imageButton6, R.id.imageButton4, R.id.imageButton8,
                R.id.imageButton52, R.id.imageButton241, R.id.imageButton26, R.id.imageButton27};
        Set<Uri> pages = new HashSet<>();
        for (int id : buttons) {
            page.findViewById(id).performClick();
            // The listener starts from the application context, so the start is queued on the
            // application rather than on the page.
            Intent store = shadowOf(app).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, store.getAction());
            assertTrue(store.getDataString().startsWith("https://play.google.com/store/apps/details?id="));
            // A start from a non-activity context needs this flag.
            assertTrue((store.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
            pages.add(store.getData());
        }
        // Nine distinct URIs mean no two buttons share an app id.
        assertEquals(9, pages.size());
    }

    @Test
    public void alarmStartsTheServiceAndBootSchedulesAgain() {
        // An intent without the boot action only starts the service and schedules nothing.
        new AlarmReceiverTask().onReceive(app, new Intent(app, AlarmReceiverTask.class));
        assertEquals(NotifyService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        assertNull(alarms().getNextScheduledAlarm());

        // After a boot, alarms no longer exist, so the receiver schedules the half-day alarm again
        // as well as starting the service.
        new AlarmReceiverTask().onReceive(app, new Intent(Intent.ACTION_BOOT_COMPLETED));
        assertEquals(NotifyService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        assertEquals(AlarmManager.INTERVAL_HALF_DAY, alarms().getNextScheduledAlarm().interval);
    }

    @Test
    public void notificationOpensExamModeOnAnAsset() throws Exception {
        // The asset listing also holds about twenty platform entries, so thirty posts would show a
        // pick among them.
        ServiceController<NotifyService> service = Robolectric.buildService(NotifyService.class).create();
        for (int i = 0; i < 30; i++) {
            // Start ids run 0 to 29. Every post reuses notification id 1, so only the latest one
            // is read.
            service.startCommand(0, i);
            Notification notification = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(1);
            assertEquals("Today's Quiz", shadowOf(notification).getContentTitle());
            assertEquals("Check your preparation with exam", shadowOf(notification).getContentText());
            assertEquals(R.mipmap.sscimage, notification.getSmallIcon().getResId());

            Intent exam = shadowOf(notification.contentIntent).getSavedIntent();
            assertEquals(TestQuesActivity.class.getName(), exam.getComponent().getClassName());
            // Each post's exam must be one of the two sample assets.
            assertTrue(Arrays.asList("XR-History.txt", "XM-Constitution.txt").contains(exam.getStringExtra("ExamName")));
            // These are the same key names and option count that Exam Mode is started with.
            assertEquals("q", exam.getStringExtra("QuestionIdentifier"));
            assertEquals(5, exam.getIntExtra("OptionCount", 0));
            assertEquals("an", exam.getStringExtra("AnswerIdentifier"));
            assertEquals("qid", exam.getStringExtra("QuestionId"));
        }
    }
}
