/*
 * The start: does the Android host's part for the app. It launches MainActivity under Robolectric,
 * sends the plugin's channel the call named by -Dcall (a method and key=value arguments, as a Dart
 * caller would; "status" when none), delivers the service starts that the app asks for and prints
 * each reply.
 *   mvn -B test -Dtest=AppStart -Dcall="scheduleSound id=1 at=1900000000000"
 */
package at.selnetec.mom_watch;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import at.selnetec.loud_alarm.AlarmSoundService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import unnamed.CallRequest;

@RunWith(RobolectricTestRunner.class)
public class AppStart {
    private ServiceController<AlarmSoundService> service;
    private int startId;

    @Test
    public void start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        String[] words = System.getProperty("call", "status").trim().split("\\s+");
        Map<String, Object> arguments = new HashMap<>();
        for (int i = 1; i < words.length; i++) {
            String[] pair = words[i].split("=", 2);
            arguments.put(pair[0], value(pair[1]));
        }
        System.out.println(words[0] + " " + arguments + " -> "
                + activity.engine.messenger.send("mom_watch/loud_alarm", new CallRequest(words[0], arguments)));
        deliverServiceStarts();
    }

    /** Starts, as Android would, each service start that the app asked for. */
    public void deliverServiceStarts() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent;
        while ((intent = shadowOf(app).getNextStartedService()) != null) {
            if (service == null) service = Robolectric.buildService(AlarmSoundService.class, intent).create();
            service.get().onStartCommand(intent, 0, ++startId);
            System.out.println("service started: " + intent.getAction() + " " + intent.getExtras());
            if (shadowOf(service.get()).isStoppedBySelf()) {
                service.destroy();
                service = null;
                System.out.println("service stopped");
            }
        }
    }

    /** A value as a Dart caller would send it: a bool, an int, a double, a list of ints or text. */
    public static Object value(String text) {
        if (text.equals("true") || text.equals("false")) return Boolean.valueOf(text);
        if (text.startsWith("[")) {
            List<Object> list = new ArrayList<>();
            for (String item : text.substring(1, text.length() - 1).split(",")) {
                if (!item.isEmpty()) list.add(value(item));
            }
            return list;
        }
        try {
            long number = Long.parseLong(text);
            return number == (int) number ? (Object) (int) number : (Object) number;
        } catch (NumberFormatException e) {
            try {
                return Double.valueOf(text);
            } catch (NumberFormatException e2) {
                return text;
            }
        }
    }
}
