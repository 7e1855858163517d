package unnamed;

import android.media.MediaPlayer;

import at.selnetec.loud_alarm.AlarmSoundService;

/** Stops the service when a one-shot sound has played to its end. */
public final class CompletionStopper implements MediaPlayer.OnCompletionListener {
    private final AlarmSoundService service;

    public CompletionStopper(AlarmSoundService service) {
        this.service = service;
    }

    @Override
    public void onCompletion(MediaPlayer player) {
        service.stopSelf();
    }
}
