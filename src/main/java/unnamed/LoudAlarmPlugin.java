/*
 * Bridges a platform channel to Android alarm features: scheduling, playing, cancelling and
 * stopping alarm sounds, raising the alarm-stream volume, reporting permission and audio state,
 * and opening settings pages. onAttachedToEngine must run first, because it stores the application
 * context that every other method reads and registers this object as the handler for the
 * "mom_watch/loud_alarm" channel. onMethodCall routes each call by name, fills in defaults for
 * missing arguments and replies with success, notImplemented or an error. Sound work is handed to
 * AlarmController, AlarmFireReceiver and AlarmSoundService, and stopping reads the service's shared
 * static currentAlarmId and instance.
 */
package unnamed;

import android.app.AlarmManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.PowerManager;

import at.selnetec.loud_alarm.AlarmFireReceiver;
import at.selnetec.loud_alarm.AlarmSoundService;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;

public final class LoudAlarmPlugin implements EnginePlugin, CallHandler {
    /**
     * Set in onAttachedToEngine; onDetachedFromEngine throws through Checks.throwUninitialized if
     * it was never set.
     */
    public PlatformChannel channel;
    /**
     * Application context taken from the binding; every method checks it and throws through
     * Checks.throwUninitialized while it is still null.
     */
    public Context ctx;

    /** Raise alarm-stream volume to {@code min} (0..1); returns actual fraction. */
    public final double ensureAlarmVolume(double min) {
        Context context = ctx;
        if (context == null) {
            Checks.throwUninitialized("ctx");
            throw null;
        }
        AudioManager audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        int max = audio.getStreamMaxVolume(AudioManager.STREAM_ALARM);
        double d = max;
        // The target is the ceiling of max times the clamped fraction, kept within 1..max by
        // clamp; for example max 7 and min 0.8 give ceil(5.6) = 6.
        int target = RangeUtil.coerceIn((int) Math.ceil(d * RangeUtil.coerceFraction(min)), 1, max);
        // The volume is only ever raised: a stream already at or above the target is left alone.
        if (audio.getStreamVolume(AudioManager.STREAM_ALARM) < target) {
            try {
                // A SecurityException is swallowed, so the method still returns normally and the
                // reading below shows whether the change took effect.
                audio.setStreamVolume(AudioManager.STREAM_ALARM, target, 0);
            } catch (SecurityException unused) {
            }
        }
        // Re-reads the stream instead of returning target, so the fraction reflects the real
        // level; for example 6 of 7 gives about 0.857.
        return audio.getStreamVolume(AudioManager.STREAM_ALARM) / d;
    }

    /**
     * Open the relevant system settings page. {@code what} selects the page to try first:
     * dnd, fullScreen, notifications, battery, sound, channel, or app. If target-specific
     * navigation fails, this falls back to the app details page. Returns false only when
     * no page could open.
     */
    public final boolean openSettings(String what, String channel) {
        Context context = ctx;
        if (context == null) {
            Checks.throwUninitialized("ctx");
            throw null;
        }
        String packageName = context.getPackageName();
        // Candidates are tried in insertion order, with target-specific pages first and the app
        // details page last.
        ArrayList arrayList = new ArrayList();
        // Switching on hashCode and then confirming with equals matches the exact string; any
        // other value, including the default "app", adds nothing here and leaves only the
        // fallback.
        switch (what.hashCode()) {
            case -806066213:
                // The full-screen-intent page is offered only from SDK 34; on older releases only
                // the fallback is tried.
                if (what.equals("fullScreen") && Build.VERSION.SDK_INT >= 34) {
                    arrayList.add(new Intent("android.settings.MANAGE_APP_USE_FULL_SCREEN_INTENT", Uri.parse("package:" + packageName)));
                    break;
                }
                break;
            case -331239923:
                if (what.equals("battery")) {
                    // Battery has two candidates: the per-app exemption request first, then the
                    // general optimization list if the first cannot start.
                    arrayList.add(new Intent("android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS", Uri.parse("package:" + packageName)));
                    arrayList.add(new Intent("android.settings.IGNORE_BATTERY_OPTIMIZATION_SETTINGS"));
                    break;
                }
                break;
            case 99610:
                if (what.equals("dnd")) {
                    arrayList.add(new Intent("android.settings.NOTIFICATION_POLICY_ACCESS_SETTINGS"));
                    break;
                }
                break;
            case 109627663:
                if (what.equals("sound")) {
                    arrayList.add(new Intent("android.settings.SOUND_SETTINGS"));
                    break;
                }
                break;
            case 738950403:
                // Needs SDK 26 and a non-null channel id; without either of them, nothing is added
                // here.
                if (what.equals("channel") && Build.VERSION.SDK_INT >= 26 && channel != null) {
                    arrayList.add(new Intent("android.settings.CHANNEL_NOTIFICATION_SETTINGS").putExtra("android.provider.extra.APP_PACKAGE", packageName).putExtra("android.provider.extra.CHANNEL_ID", channel));
                    break;
                }
                break;
            case 1272354024:
                if (what.equals("notifications") && Build.VERSION.SDK_INT >= 26) {
                    arrayList.add(new Intent("android.settings.APP_NOTIFICATION_SETTINGS").putExtra("android.provider.extra.APP_PACKAGE", packageName));
                    break;
                }
                break;
        }
        // This is always appended, so the list is never empty.
        arrayList.add(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse("package:" + packageName)));
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            Intent intent = (Intent) it.next();
            try {
                Context context2 = ctx;
                if (context2 == null) {
                    Checks.throwUninitialized("ctx");
                    throw null;
                }
                // NEW_TASK is required because the context is the application context, not an
                // Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // The first intent that starts without throwing wins; an intent with no matching
                // activity throws, and the loop moves on to the next one.
                context2.startActivity(intent);
                return true;
            } catch (Exception unused) {
            }
        }
        return false;
    }

    /** Snapshot of the notification, do-not-disturb, battery and alarm volume state. */
    public final Map getStatus(String str) {
        Context context = ctx;
        if (context == null) {
            Checks.throwUninitialized("ctx");
            throw null;
        }
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Context context2 = ctx;
        if (context2 == null) {
            Checks.throwUninitialized("ctx");
            throw null;
        }
        AudioManager audioManager = (AudioManager) context2.getSystemService(Context.AUDIO_SERVICE);
        Context context3 = ctx;
        if (context3 == null) {
            Checks.throwUninitialized("ctx");
            throw null;
        }
        PowerManager powerManager = (PowerManager) context3.getSystemService(Context.POWER_SERVICE);
        // The channel lookup needs SDK 26 and a non-null id; otherwise all channel fields below
        // report the channel as absent.
        NotificationChannel notificationChannel = (str == null || Build.VERSION.SDK_INT < 26) ? null : notificationManager.getNotificationChannel(str);
        int i = Build.VERSION.SDK_INT;
        KeyValue[] entries = new KeyValue[14];
        entries[0] = new KeyValue("sdk", Integer.valueOf(i));
        entries[1] = new KeyValue("maker", Build.MANUFACTURER);
        entries[2] = new KeyValue("notifications", Boolean.valueOf(notificationManager.areNotificationsEnabled()));
        // Before SDK 34 true is reported, and the short-circuit keeps canUseFullScreenIntent from
        // being called on those releases.
        entries[3] = new KeyValue("fullScreen", Boolean.valueOf(i < 34 || notificationManager.canUseFullScreenIntent()));
        entries[4] = new KeyValue("dndAccess", Boolean.valueOf(notificationManager.isNotificationPolicyAccessGranted()));
        // Filters above 1, the "all" level, mean that some do-not-disturb mode is active.
        entries[5] = new KeyValue("dndOn", Boolean.valueOf(notificationManager.getCurrentInterruptionFilter() > NotificationManager.INTERRUPTION_FILTER_ALL));
        Context context4 = ctx;
        if (context4 == null) {
            Checks.throwUninitialized("ctx");
            throw null;
        }
        // True when the app is exempt from battery optimization.
        entries[6] = new KeyValue("battery", Boolean.valueOf(powerManager.isIgnoringBatteryOptimizations(context4.getPackageName())));
        entries[7] = new KeyValue("ringer", Integer.valueOf(audioManager.getRingerMode()));
        entries[8] = new KeyValue("alarmVolume", Integer.valueOf(audioManager.getStreamVolume(AudioManager.STREAM_ALARM)));
        entries[9] = new KeyValue("alarmMax", Integer.valueOf(audioManager.getStreamMaxVolume(AudioManager.STREAM_ALARM)));
        entries[10] = new KeyValue("channelExists", Boolean.valueOf(notificationChannel != null));
        // Importance and the bypass flag are null, not false, when the channel is missing or the
        // SDK is below 26.
        entries[11] = new KeyValue("channelImportance", (i < 26 || notificationChannel == null) ? null : Integer.valueOf(notificationChannel.getImportance()));
        entries[12] = new KeyValue("channelBypassDnd", (i < 26 || notificationChannel == null) ? null : Boolean.valueOf(notificationChannel.canBypassDnd()));
        Boolean channelSound = null;
        // channelSound is null below SDK 26, but on newer releases it is false when the channel
        // does not exist, so callers must handle both cases.
        if (i >= 26) {
            channelSound = Boolean.valueOf((notificationChannel != null ? notificationChannel.getSound() : null) != null);
        }
        entries[13] = new KeyValue("channelSound", channelSound);
        // The keys of these 14 pairs form the reply to "status".
        return MapUtil.fromPairs(entries);
    }

    @Override
    public final void onAttachedToEngine(PluginBinding binding) {
        Context applicationContext = binding.applicationContext;
        this.ctx = applicationContext;
        PlatformChannel platformChannel = new PlatformChannel(binding.messenger, "mom_watch/loud_alarm");
        this.channel = platformChannel;
        // From this point onMethodCall receives every call made on this channel.
        platformChannel.setHandler(this);
    }

    @Override
    public final void onDetachedFromEngine(PluginBinding binding) {
        PlatformChannel platformChannel = this.channel;
        if (platformChannel != null) {
            // Only the handler is cleared; ctx and channel keep their values.
            platformChannel.setHandler(null);
        } else {
            Checks.throwUninitialized("channel");
            throw null;
        }
    }

    @Override
    public final void onMethodCall(CallRequest call, CallResult result) {
        // Any exception, including a ClassCastException from a wrongly typed argument, is reported
        // as error code "loud_alarm" with its message instead of propagating.
        try {
            String str = call.method;
            // Uses the same hashCode-then-equals dispatch as openSettings; names that don't match
            // fall through to notImplemented.
            switch (str.hashCode()) {
                case -1888735685:
                    if (str.equals("playSound")) {
                        Context context = ctx;
                        if (context == null) {
                            Checks.throwUninitialized("ctx");
                            throw null;
                        }
                        Integer num = (Integer) call.argument("id");
                        // Defaults for missing arguments are id 0, loop true, max 300 and ping
                        // false; title may stay null and is passed through as it is.
                        int intValue = num != null ? num.intValue() : 0;
                        Boolean bool2 = (Boolean) call.argument("loop");
                        boolean booleanValue = bool2 != null ? bool2.booleanValue() : true;
                        Integer maxSeconds = (Integer) call.argument("max");
                        int intValue2 = maxSeconds != null ? maxSeconds.intValue() : 300;
                        Boolean bool4 = (Boolean) call.argument("ping");
                        boolean booleanValue2 = bool4 != null ? bool4.booleanValue() : false;
                        ((CallReply) result).success(AlarmController.startSound(context, intValue, booleanValue, intValue2, booleanValue2, (String) call.argument("title")));
                        return;
                    }
                    break;
                case -1582848331:
                    if (str.equals("cancelSound")) {
                        Context context = ctx;
                        if (context == null) {
                            Checks.throwUninitialized("ctx");
                            throw null;
                        }
                        Integer num2 = (Integer) call.argument("id");
                        int intValue3 = num2 == null ? 0 : num2.intValue();
                        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
                        try {
                            // AlarmManager matches by request code and intent identity, so this
                            // PendingIntent must equal the one the alarm was set with for cancel
                            // to work; any failure here is ignored.
                            Intent intent = new Intent(context, AlarmFireReceiver.class).putExtra("id", intValue3);
                            PendingIntent broadcast = PendingIntent.getBroadcast(context, intValue3, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                            alarmManager.cancel(broadcast);
                        } catch (Exception unused) {
                        }
                        // This runs even if the AlarmManager step above failed.
                        AlarmController.cancel(context, intValue3);
                        ((CallReply) result).success(null);
                        return;
                    }
                    break;
                case -892481550:
                    if (str.equals("status")) {
                        ((CallReply) result).success(getStatus((String) call.argument("channel")));
                        return;
                    }
                    break;
                case 3417674:
                    if (str.equals("open")) {
                        String str2 = (String) call.argument("what");
                        if (str2 == null) {
                            str2 = "app";
                        }
                        ((CallReply) result).success(openSettings(str2, (String) call.argument("channel")));
                        return;
                    }
                    break;
                case 57091501:
                    if (str.equals("ensureAlarmVolume")) {
                        Double min = (Double) call.argument("min");
                        ((CallReply) result).success(Double.valueOf(ensureAlarmVolume(min != null ? min.doubleValue() : 0.8d)));
                        return;
                    }
                    break;
                case 1618903597:
                    if (str.equals("stopSound")) {
                        Context context = ctx;
                        if (context == null) {
                            Checks.throwUninitialized("ctx");
                            throw null;
                        }
                        List list = (List) call.argument("ids");
                        // A missing list becomes empty, which means stop whatever is currently
                        // playing.
                        if (list == null) {
                            list = CollectionsKt.emptyList();
                        }
                        Integer num4 = AlarmSoundService.currentAlarmId;
                        // Stops only when something is playing and either no ids were given or the
                        // playing id is among them; otherwise it replies success without acting.
                        if (num4 != null && (list.isEmpty() || list.contains(num4))) {
                            try {
                                // The stop is sent as a STOP action to the service; if starting
                                // the service throws, the running instance is stopped directly
                                // instead.
                                context.startService(new Intent(context, AlarmSoundService.class).setAction(AlarmSoundService.ACTION_STOP));
                            } catch (Exception unused2) {
                                Service service = AlarmSoundService.instance;
                                if (service != null) {
                                    service.stopSelf();
                                }
                            }
                        }
                        ((CallReply) result).success(null);
                        return;
                    }
                    break;
                case 1666600120:
                    if (str.equals("scheduleSound")) {
                        Context context = ctx;
                        if (context == null) {
                            Checks.throwUninitialized("ctx");
                            throw null;
                        }
                        Integer num6 = (Integer) call.argument("id");
                        int intValue4 = num6 == null ? 0 : num6.intValue();
                        // Read as Number so that both Integer and Long values are accepted; a
                        // missing id or time becomes 0.
                        Number number = (Number) call.argument("at");
                        long longValue = number != null ? number.longValue() : 0;
                        ((CallReply) result).success(AlarmController.scheduleAlarm(context, intValue4, longValue, true));
                        return;
                    }
                    break;
            }
            ((CallReply) result).notImplemented();
        } catch (Exception e) {
            ((CallReply) result).error("loud_alarm", e.getMessage(), null);
        }
    }
}
