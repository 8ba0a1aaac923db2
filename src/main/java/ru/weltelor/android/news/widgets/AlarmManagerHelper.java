/*
 * Starts and stops the repeating alarm that fires a widget's refresh pending intent. cancel
 * removes the alarm only when it is given a matching pending intent.
 */
package ru.weltelor.android.news.widgets;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.os.SystemClock;

/**
 * Repeats a widget's refresh intent at its refresh rate, and stops it.
 */
final class AlarmManagerHelper {

    private AlarmManagerHelper() {
    }

    static void schedule(Context context, PendingIntent pendingIntent, long rate) {
        final AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // Elapsed-realtime alarms do not wake the device, and inexact repetition lets the system
        // batch them. The first run comes one rate after now.
        alarmManager.setInexactRepeating(AlarmManager.ELAPSED_REALTIME,
                SystemClock.elapsedRealtime() + rate, rate, pendingIntent);
    }

    static void cancel(Context context, PendingIntent pendingIntent) {
        final AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.cancel(pendingIntent);
    }
}
