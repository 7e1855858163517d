/*
 * Rebuilds the alarm schedule after a broadcast. It reads the "sched" string set from the
 * "loud_alarm" preferences and registers again, through AlarmController.scheduleAlarm, each entry
 * whose trigger time is still ahead of now. It then writes back only the entries that were
 * registered again, so malformed, past or failed entries are dropped from storage.
 */
package at.selnetec.loud_alarm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.collections.SetsKt;
import kotlin.text.StringsKt;

import unnamed.AlarmController;

public final class AlarmBootReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        // getClass() throws NullPointerException when context or intent is null, so the receiver
        // fails before it touches preferences.
        context.getClass();
        intent.getClass();
        SharedPreferences prefs = context.getSharedPreferences("loud_alarm", Context.MODE_PRIVATE);
        long now = System.currentTimeMillis();
        Set<String> newSched = new LinkedHashSet<>();
        // A null stored set is replaced by an empty set, so the loop runs zero times
        // and an empty set is written back.
        Set defaultValue = SetsKt.emptySet();
        Set sched = prefs.getStringSet("sched", defaultValue);
        if (sched == null) {
            sched = defaultValue;
        }
        Set<String> safeSched = sched;
        // Each entry is "<id>:<triggerAtMillis>"; only future alarms that reschedule are kept.
        Iterator iterator = safeSched.iterator();
        while (iterator.hasNext()) {
            String entry = (String)iterator.next();
            entry.getClass();
            List parts = StringsKt.split(entry, new String[]{":"}, false, 0);
            int size = parts.size();
            String _id = size > 0 ? (String)parts.get(0) : null;
            if (_id == null) continue;
            Integer id = StringsKt.toIntOrNull(_id);
            if (id == null) continue;
            int alarmId = id.intValue();
            String seconds = parts.size() > 1 ? (String)parts.get(1) : null;
            if (seconds == null) continue;
            Long long_ = StringsKt.toLongOrNull(seconds);
            if (long_ == null) continue;
            long at = long_.longValue();
            // Example: with now = 4000, "3:5000" is kept if scheduling succeeds, while "3:4000",
            // "3" and "x:5000" are all skipped.
            if (at <= now) continue;
            long triggerAt = at;
            if (!AlarmController.scheduleAlarm(context, alarmId, triggerAt, false)) continue;
            newSched.add(entry);
        }
        prefs.edit().putStringSet("sched", newSched).apply();
    }
}
