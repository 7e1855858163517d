/*
 * Handles an alarm broadcast: it reads the "id" extra (0 if absent), passes it to
 * AlarmController.handleFired, and then starts the sound for that same id through
 * AlarmController.startSound.
 */
package at.selnetec.loud_alarm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.AlarmController;

public final class AlarmFireReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        context.getClass();
        intent.getClass();
        int id = intent.getIntExtra("id", 0);
        AlarmController.handleFired(context, id);
        AlarmController.startSound(context, id, true, 300, false, null);
    }
}
