/*
 * Receiver that schedules a repeating alarm aimed back at itself when the device boots. On every
 * broadcast it gets, boot or alarm, it starts NotifyService.
 */
package quadevel.adminstration.quiz;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.Calendar;

import quadevel.adminstration.gk.Service.NotifyService;

public class AlarmReceiverTask extends BroadcastReceiver {
    Context context;

    /**
     * Uses the same target and request code as HomeActivity's alarm, so FLAG_UPDATE_CURRENT yields
     * one shared PendingIntent and the new alarm replaces the old one. HOUR is the 12-hour field,
     * so 8 stays in the current AM/PM half; one day is then added and the alarm repeats every
     * twelve hours.
     */
    private void scheduleDailyAlarm() {
        Intent intent = new Intent(this.context, AlarmReceiverTask.class);
        AlarmManager alarmManager = (AlarmManager) this.context.getSystemService(Context.ALARM_SERVICE);
        PendingIntent alarmIntent = PendingIntent.getBroadcast(this.context, 125647, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.HOUR, 8);
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), AlarmManager.INTERVAL_HALF_DAY, alarmIntent);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Stored before scheduling because scheduleDailyAlarm reads this field, not a parameter.
        this.context = context;
        if (Intent.ACTION_BOOT_COMPLETED.equals(intent.getAction())) {
            scheduleDailyAlarm();
        }
        context.startService(new Intent(context, NotifyService.class));
    }
}
