/*
 * Runs a foreground service that plays a loud alarm sound or a softer ping. onStartCommand posts
 * the ongoing notification and stops any previous player. It then raises the alarm stream to at least 85%
 * of its maximum (60% for a ping) and tries sound sources in order until one plays. A main-looper
 * handler posts stopRunnable after a capped number of seconds. onDestroy releases the player and
 * clears the static currentAlarmId and instance fields. An ACTION_STOP intent, which the
 * notification's "Ton aus" action sends, ends the service.
 */
package at.selnetec.loud_alarm;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.PowerManager;
import android.provider.Settings;

import java.util.Iterator;
import java.util.List;

import kotlin.collections.ArraysKt;

import unnamed.ChannelCompat;
import unnamed.Checks;
import unnamed.CompletionStopper;
import unnamed.RangeUtil;
import unnamed.ServiceRunnable;

public final class AlarmSoundService extends Service {
    /**
     * This is the same string that showNotification puts on the stop PendingIntent, and
     * onStartCommand compares the incoming action with it.
     */
    public static final String ACTION_STOP = "at.selnetec.loud_alarm.STOP";
    private static final int NOTIF_ALARM_ID = 5068705;
    /**
     * Holds the id of the sound being handled, or null. It is set before playback is tried and
     * cleared in onDestroy, and it is volatile so writes are seen across threads.
     */
    public static volatile Integer currentAlarmId;
    /**
     * Set in onCreate and cleared in onDestroy, so it is non-null only while the service exists.
     */
    public static volatile AlarmSoundService instance;
    /**
     * The current player, or null. It is replaced only after a new player has prepared and
     * started.
     */
    public MediaPlayer mediaPlayer;
    public final Handler handler;
    /**
     * Its callbacks are removed before each new post and in onDestroy, so at most one delayed stop
     * is ever pending.
     */
    public final ServiceRunnable stopRunnable;

    public AlarmSoundService() {
        // The handler is bound to the main looper, so the delayed stop runs on the main thread.
        this.handler = new Handler(Looper.getMainLooper());
        this.stopRunnable = new ServiceRunnable(0, this);
    }

    /**
     * Posts the ongoing notification and promotes the service to the foreground. It is called at
     * the start of every onStartCommand, and a null title falls back to "Mom Watch".
     */
    public final void showNotification(String title) {
        Object service = getSystemService("notification");
        service.getClass();
        NotificationManager nm = (NotificationManager)service;
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 26) {
            // The channel is created only once. It has no sound and no vibration, so the
            // notification adds nothing to what the player itself plays.
            if (nm.getNotificationChannel("alarm_sound_v1") == null) {
                ChannelCompat.ensureChannelSupport();
                NotificationChannel channel = new NotificationChannel("alarm_sound_v1", "Alarm-Ton", NotificationManager.IMPORTANCE_LOW);
                channel.setSound(null, null);
                channel.enableVibration(false);
                channel.setShowBadge(false);
                nm.createNotificationChannel(channel);
            }
        }

        Intent stopIntent_ = new Intent(this, AlarmSoundService.class).setAction(ACTION_STOP);
        // Request codes 1 and 2 keep the stop PendingIntent and the open PendingIntent distinct.
        PendingIntent stopIntent = PendingIntent.getService(this, 1, stopIntent_, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        PendingIntent openIntent = null;
        // If there is no launch intent, openIntent stays null and tapping the notification opens
        // nothing.
        Intent launchIntent = getPackageManager().getLaunchIntentForPackage(getPackageName());
        if (launchIntent != null) {
            openIntent = PendingIntent.getActivity(this, 2, launchIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        }

        // An application icon of 0 means none is set, so the system alarm drawable is used
        // instead.
        int iconInt = getApplicationInfo().icon;
        Integer iconRes = iconInt != 0 ? Integer.valueOf(iconInt) : null;
        int icon = iconRes != null ? iconRes.intValue() : android.R.drawable.ic_lock_idle_alarm;

        Notification notification = (sdkInt >= 26 ?
                                new Notification.Builder(this, "alarm_sound_v1") :
                                new Notification.Builder(this))
                        .setSmallIcon(icon)
                        .setContentTitle(title == null ? "Mom Watch" : title)
                        .setContentText("\ud83d\udd14 Alarm-Ton l\u00e4uft")
                        .setOngoing(true)
                        .setContentIntent(openIntent)
                        .addAction(
                                new Notification.Action.Builder(
                                        null,
                                        "Ton aus",
                                        stopIntent
                                ).build()
                        )
                        .build();

        notification.getClass();

        // Exceptions from startForeground are swallowed, so playback still goes ahead if promotion
        // to the foreground fails.
        try {
        if (sdkInt >= 29) {
            startForeground(NOTIF_ALARM_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK);
        } else {
            startForeground(NOTIF_ALARM_ID, notification);
        }
        } catch (Exception ignored) {
        }
    }

    @Override
    public final IBinder onBind(Intent call) {
        return null;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        instance = this;
    }

    @Override
    public final void onDestroy() {
        // The pending stop is cancelled first, so it cannot run after the service is destroyed.
        handler.removeCallbacks(stopRunnable);
        // stop() may throw for a player in an unsuitable state; release() still runs afterwards.
        try {
            MediaPlayer mediaPlayer_ = mediaPlayer;
            if (mediaPlayer_ != null) mediaPlayer_.stop();
        } catch (Exception ignored) {
        }
        MediaPlayer mediaPlayer_ = mediaPlayer;
        if (mediaPlayer_ != null) mediaPlayer_.release();
        mediaPlayer = null;
        currentAlarmId = null;
        instance = null;
        super.onDestroy();
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        // A stop request still posts the notification, then calls stopSelf without touching the
        // player. onDestroy does the cleanup.
        if (Checks.areEqual(intent != null ? intent.getAction() : null, ACTION_STOP)) {
            showNotification(null);
            stopSelf();
            return START_NOT_STICKY;
        }

        // If the intent or an extra is missing, the defaults are id 0, looping on, a 300-second
        // limit, no ping and the default title.
        int id = intent != null ? intent.getIntExtra("id", 0) : 0;
        boolean loop = intent != null ? intent.getBooleanExtra("loop", true) : true;
        int maxSeconds = intent != null ? intent.getIntExtra("max", 300) : 300;
        boolean ping = intent != null ? intent.getBooleanExtra("ping", false) : false;
        String title = intent != null ? intent.getStringExtra("title") : null;

        showNotification(title);

        // A ping does not interrupt a sound that is already playing.
        MediaPlayer mediaPlayer_ = mediaPlayer;
        if (ping) {
            if (mediaPlayer_ != null && mediaPlayer_.isPlaying()) {
                // A ping is ignored only when a player is playing and an id is recorded. Otherwise
                // it replaces whatever is there.
                if (currentAlarmId != null) {
                    return START_NOT_STICKY;
                }
            }
        }

        // The id is recorded before playback is tried, so it stays set even when no source starts.
        currentAlarmId = Integer.valueOf(id);

        // The previous player is always stopped and released before a new one is built, so two
        // players never overlap.
        try {
            MediaPlayer mediaPlayer2 = mediaPlayer;
            if (mediaPlayer2 != null) mediaPlayer2.stop();
        } catch (Exception ignored) {
        }
        MediaPlayer mediaPlayer2 = mediaPlayer;
        if (mediaPlayer2 != null) mediaPlayer2.release();
        mediaPlayer = null;

        double targetFraction = ping ? 0.60 : 0.85;
        Object audio = getSystemService("audio");
        audio.getClass();
        AudioManager am = (AudioManager)audio;

        int max = am.getStreamMaxVolume(AudioManager.STREAM_ALARM);
        // Example: a maximum of 7 with 0.85 gives ceil(5.95) = 6, and a ping at 0.60 gives
        // ceil(4.2) = 5. The result is then held within 1..max.
        int target = RangeUtil.coerceIn((int)Math.ceil(RangeUtil.coerceFraction(targetFraction) * max), 1, max);

        int streamVol = am.getStreamVolume(AudioManager.STREAM_ALARM);
        // The volume is only ever raised, never lowered. A SecurityException is ignored and
        // playback continues at the current level.
        if (streamVol < target) {
            try {
                am.setStreamVolume(AudioManager.STREAM_ALARM, target, 0);
            } catch (SecurityException ignored) {
            }
        }

        int type = ping ? RingtoneManager.TYPE_NOTIFICATION : RingtoneManager.TYPE_ALARM;
        // Sources are tried in this order: the chosen sound for the type, the type's default, the
        // system setting URI, and finally the default ringtone.
        List candidates = ArraysKt.filterNotNull(new Uri[]{
                RingtoneManager.getActualDefaultRingtoneUri(this, type),
                RingtoneManager.getDefaultUri(type),
                ping ? Settings.System.DEFAULT_NOTIFICATION_URI : Settings.System.DEFAULT_ALARM_ALERT_URI,
                RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE)
        });

        // Play the first sound source that can be prepared.
        Iterator iterator = candidates.iterator();
        boolean started = false;
        while (iterator.hasNext()) {
            Uri uri = (Uri)iterator.next();
            MediaPlayer mp = null;
            try {
                mp = new MediaPlayer();
                AudioAttributes attr = new AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_ALARM)
                        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                        .build();
                mp.setAudioAttributes(attr);
                mp.setWakeMode(this, PowerManager.PARTIAL_WAKE_LOCK);
                mp.setDataSource(this, uri);
                mp.setLooping(loop);
                // Only a one-shot sound gets a completion listener. A looping sound runs until the
                // stop runnable or a stop intent ends it.
                if (!loop) mp.setOnCompletionListener(new CompletionStopper(this));
                // prepare() runs synchronously and throws for a URI that cannot be played, which
                // moves the loop on to the next candidate after the failed player is released.
                // mediaPlayer is assigned only after start() succeeds.
                mp.prepare();
                mp.start();
                mediaPlayer = mp;
                started = true;
                break;
            } catch (Exception ignored) {
                if (mp != null) mp.release();
            }
        }

        // A looping request that finds no source keeps the service alive until the time limit. A
        // one-shot request stops at once.
        if (!loop && !started) stopSelf();

        handler.removeCallbacks(stopRunnable);
        // Example: a max of 2 becomes 3 seconds, 300 stays 300 (300000 ms), and 5000 is capped at
        // 900.
        int cappedSeconds = RangeUtil.coerceIn(maxSeconds, 3, 900);
        handler.postDelayed(stopRunnable, cappedSeconds * 1000L);

        return START_NOT_STICKY;
    }
}
