/*
 * Robolectric tests of the alarm flow through the "loud_alarm" shared preferences, where scheduled
 * alarms are kept in the "sched" string set as "id:time" entries. They check that firing an alarm
 * removes its entry and starts the sound service. They also check that the boot receiver arms
 * again only the well-formed entries whose time is still ahead.
 */
package at.selnetec.loud_alarm;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;

import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import unnamed.AlarmController;

@RunWith(RobolectricTestRunner.class)
public class AlarmReceiversTest {
    Application app = RuntimeEnvironment.getApplication();
    SharedPreferences prefs = app.getSharedPreferences("loud_alarm", 0);
    /**
     * This is a shadow of the application's AlarmManager, so alarms can be inspected and fired by
     * hand instead of waiting for their time.
     */
    ShadowAlarmManager alarms = shadowOf(app.getSystemService(AlarmManager.class));

    @Test
    public void firedAlarmDropsItsEntryAndLoopsTheSound() {
        long at = System.currentTimeMillis() + 60000;
        AlarmController.scheduleAlarm(app, 5, at, true);
        // Both alarms are due at the same time; the asserts below expect id 5's alarm to be the
        // one fired.
        AlarmController.scheduleAlarm(app, 6, at, true);
        alarms.fireAlarm(alarms.peekNextScheduledAlarm());
        // Runs the work posted to the main looper, so the receiver's effects land before the
        // asserts.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(Set.of("6:" + at), prefs.getStringSet("sched", null));
        Intent sound = shadowOf(app).getNextStartedService();
        assertEquals(5, sound.getIntExtra("id", 0));
        // The sound service is expected to loop, and scheduleAlarm was called with true as its
        // last argument.
        assertTrue(sound.getBooleanExtra("loop", false));
    }

    @Test
    public void bootSetsAgainOnlyTheAlarmsAhead() {
        long now = System.currentTimeMillis();
        // Entry 1 is a minute ahead, entry 2 is one millisecond past, "x:9" has a non-numeric id
        // and "3" has no time. Only entry 1 should survive.
        prefs.edit().putStringSet("sched", Set.of("1:" + (now + 60000), "2:" + (now - 1), "x:9", "3")).commit();
        new AlarmBootReceiver().onReceive(app, new Intent(Intent.ACTION_BOOT_COMPLETED));
        assertEquals(Set.of("1:" + (now + 60000)), prefs.getStringSet("sched", null));
        List<ShadowAlarmManager.ScheduledAlarm> set = alarms.getScheduledAlarms();
        // Exactly one alarm is armed, and its saved intent carries id 1.
        assertEquals(1, set.size());
        assertEquals(1, shadowOf(set.get(0).operation).getSavedIntent().getIntExtra("id", 0));
    }
}
