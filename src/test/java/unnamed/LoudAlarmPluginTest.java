/*
 * Calls the alarm plugin through the engine's messenger on its channel, as the Dart side would.
 * Each test checks what a method does to the Robolectric platform: audio volume, notification
 * channels, started activities, alarms, shared preferences and the sound service. Each test builds
 * a fresh MainActivity, whose engine registers the plugins. Tests call host.deliverServiceStarts
 * after sound calls so that pending service starts reach AlarmSoundService before it is checked.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.media.AudioManager;
import android.media.RingtoneManager;
import android.net.Uri;

import at.selnetec.loud_alarm.AlarmSoundService;
import at.selnetec.mom_watch.AppStart;
import at.selnetec.mom_watch.MainActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class LoudAlarmPluginTest {
    Application app = RuntimeEnvironment.getApplication();
    AudioManager audio = app.getSystemService(AudioManager.class);
    AppStart host = new AppStart();
    MainActivity activity;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * pairs must hold names and values in turn. An odd count fails on pairs[i + 1], and a name
     * that is not a String fails the cast.
     */
    CallReply call(String method, Object... pairs) {
        Map<String, Object> arguments = new HashMap<>();
        for (int i = 0; i < pairs.length; i += 2) arguments.put((String) pairs[i], pairs[i + 1]);
        return activity.engine.messenger.send("mom_watch/loud_alarm", new CallRequest(method, arguments));
    }

    @Test
    public void statusReadsThePlatform() {
        // Stream 4 is the alarm stream. status reports the volume set here, and with no channel
        // named, the channel fields are false or null.
        audio.setStreamVolume(4, 2, 0);
        Map<?, ?> status = (Map<?, ?>) call("status").result;
        assertEquals(14, status.size());
        assertEquals(2, status.get("alarmVolume"));
        assertEquals(false, status.get("channelExists"));
        assertNull(status.get("channelImportance"));
        // Importance 4 is high. Once channel c exists and is named, status reports that importance
        // and that the channel has sound.
        app.getSystemService(NotificationManager.class).createNotificationChannel(new NotificationChannel("c", "c", 4));
        status = (Map<?, ?>) call("status", "channel", "c").result;
        assertEquals(4, status.get("channelImportance"));
        assertEquals(true, status.get("channelSound"));
    }

    @Test
    public void ensureAlarmVolumeRaisesOnly() {
        // From volume 0 the method raises the alarm stream to the ceiling of 0.8 times the maximum
        // and returns the new fraction; with a maximum of 7 that is 6, giving 6/7. At full volume
        // with min 0.3, it keeps the level and returns 1.0.
        int max = audio.getStreamMaxVolume(4);
        audio.setStreamVolume(4, 0, 0);
        assertEquals(Math.ceil(0.8 * max) / max, (Double) call("ensureAlarmVolume").result, 1e-9);
        audio.setStreamVolume(4, max, 0);
        assertEquals(1.0, (Double) call("ensureAlarmVolume", "min", 0.3).result, 1e-9);
    }

    @Test
    public void openFallsBackToTheAppDetails() {
        // dnd opens the notification policy access settings and returns true. With checkActivities
        // on, an intent that matches no activity is not started, so sound returns false. Once the
        // app-details intent for the package resolves, sound returns true and that intent is
        // started.
        assertEquals(true, call("open", "what", "dnd").result);
        assertEquals("android.settings.NOTIFICATION_POLICY_ACCESS_SETTINGS", shadowOf(app).getNextStartedActivity().getAction());
        shadowOf(app).checkActivities(true);
        assertEquals(false, call("open", "what", "sound").result);
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "settings";
        info.activityInfo.name = "Details";
        Intent details = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse("package:at.selnetec.mom_watch"));
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(details, info);
        assertEquals(true, call("open", "what", "sound").result);
        assertEquals(details.getAction(), shadowOf(app).getNextStartedActivity().getAction());
    }

    @Test
    public void scheduleAndCancelSound() {
        // scheduleSound sets an alarm at the given time and records the entry as id, colon and
        // time in the sched set of the loud_alarm preferences. cancelSound removes both, leaving
        // an empty set rather than none.
        ShadowAlarmManager alarms = shadowOf(app.getSystemService(AlarmManager.class));
        long at = System.currentTimeMillis() + 60000;
        assertEquals(true, call("scheduleSound", "id", 7, "at", at).result);
        assertEquals(at, alarms.peekNextScheduledAlarm().getTriggerAtMs());
        assertEquals(Set.of("7:" + at), app.getSharedPreferences("loud_alarm", 0).getStringSet("sched", null));
        call("cancelSound", "id", 7);
        assertNull(alarms.peekNextScheduledAlarm());
        assertEquals(Set.of(), app.getSharedPreferences("loud_alarm", 0).getStringSet("sched", null));
    }

    @Test
    public void playSoundPlaysTheFirstSourceThatPreparesUntilTheCap() {
        // The default ringtone gets media info so that it can prepare. With the alarm stream at 0,
        // playSound raises it to the ceiling of 0.85 times the maximum, plays that source and
        // posts a foreground notification titled T.
        Uri ringtone = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE);
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, ringtone), new ShadowMediaPlayer.MediaInfo(1000, 0));
        audio.setStreamVolume(4, 0, 0);
        assertEquals(true, call("playSound", "id", 3, "max", 5, "title", "T").result);
        host.deliverServiceStarts();
        AlarmSoundService service = AlarmSoundService.instance;
        assertTrue(service.mediaPlayer.isPlaying());
        assertEquals(DataSource.toDataSource(app, ringtone), shadowOf(service.mediaPlayer).getDataSource());
        assertEquals((int) Math.ceil(0.85 * audio.getStreamMaxVolume(4)), audio.getStreamVolume(4));
        assertEquals("T", shadowOf(service).getLastForegroundNotification().extras.getString(Notification.EXTRA_TITLE));
        // A ping request for id 4 while id 3 plays leaves id 3 current. With max 5, the service
        // has not stopped itself after 4 seconds of idling but has after 5 seconds in all.
        call("playSound", "id", 4, "ping", true);
        host.deliverServiceStarts();
        assertEquals(3, (int) AlarmSoundService.currentAlarmId);
        ShadowLooper.idleMainLooper(4, java.util.concurrent.TimeUnit.SECONDS);
        assertFalse(shadowOf(service).isStoppedBySelf());
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        assertTrue(shadowOf(service).isStoppedBySelf());
    }

    @Test
    public void stopSoundStopsAListedOrAnyId() throws Exception {
        // A stop that names only id 9 starts no service while id 3 plays, and a stop with no ids
        // ends the service. The first notification action also stops the sound and clears
        // currentAlarmId.
        call("playSound", "id", 3);
        host.deliverServiceStarts();
        call("stopSound", "ids", List.of(9));
        assertNull(shadowOf(app).peekNextStartedService());
        call("stopSound");
        host.deliverServiceStarts();
        assertNull(AlarmSoundService.instance);
        call("playSound", "id", 3);
        host.deliverServiceStarts();
        shadowOf(AlarmSoundService.instance).getLastForegroundNotification().actions[0].actionIntent.send();
        host.deliverServiceStarts();
        assertNull(AlarmSoundService.currentAlarmId);
    }

    @Test
    public void unknownMethodAndWrongArgument() {
        // An unknown method gives a not-implemented reply, and an id passed as a string gives an
        // error with code loud_alarm.
        assertTrue(call("snooze").notImplemented);
        assertEquals("loud_alarm", call("playSound", "id", "3").errorCode);
    }
}
