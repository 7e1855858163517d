/*
 * Schedules, starts and forgets alarm sounds. An alarm is an exact AlarmManager alarm that fires
 * AlarmFireReceiver with its id; a persisted one is kept as "<id>:<triggerAtMillis>" in the
 * "sched" string set of the "loud_alarm" preferences, which AlarmBootReceiver reads after boot.
 */
package unnamed;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;

import at.selnetec.loud_alarm.AlarmFireReceiver;
import at.selnetec.loud_alarm.AlarmSoundService;

import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.collections.SetsKt;

public final class AlarmController {
    public static boolean scheduleAlarm(Context context, int id, long at, boolean persist) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // The same request code, intent and flags as LoudAlarmPlugin's cancelSound, so that
        // cancelling finds this alarm.
        Intent intent = new Intent(context, AlarmFireReceiver.class).putExtra("id", id);
        PendingIntent broadcast = PendingIntent.getBroadcast(context, id, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        try {
            alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, at, broadcast);
        } catch (SecurityException e) {
            return false;
        }
        if (persist) {
            Set<String> sched = entriesWithout(context, id);
            sched.add(id + ":" + at);
            save(context, sched);
        }
        return true;
    }

    public static boolean startSound(Context context, int id, boolean loop, int max, boolean ping, String title) {
        Intent intent = new Intent(context, AlarmSoundService.class)
                .putExtra("id", id)
                .putExtra("loop", loop)
                .putExtra("max", max)
                .putExtra("ping", ping)
                .putExtra("title", title);
        try {
            if (Build.VERSION.SDK_INT >= 26) {
                context.startForegroundService(intent);
            } else {
                context.startService(intent);
            }
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /** The alarm has fired, so it is no longer scheduled. */
    public static void handleFired(Context context, int id) {
        save(context, entriesWithout(context, id));
    }

    public static void cancel(Context context, int id) {
        save(context, entriesWithout(context, id));
    }

    private static Set<String> entriesWithout(Context context, int id) {
        Set<String> sched = new LinkedHashSet<>();
        for (String entry : prefs(context).getStringSet("sched", SetsKt.emptySet())) {
            if (!entry.startsWith(id + ":")) sched.add(entry);
        }
        return sched;
    }

    private static void save(Context context, Set<String> sched) {
        prefs(context).edit().putStringSet("sched", sched).apply();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("loud_alarm", Context.MODE_PRIVATE);
    }
}
