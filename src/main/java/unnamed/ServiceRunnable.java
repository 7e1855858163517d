/*
 * Runs one action against an AlarmSoundService, chosen by kind. Any kind other than 0 does nothing
 * when run.
 */
package unnamed;

import at.selnetec.loud_alarm.AlarmSoundService;

public final class ServiceRunnable implements Runnable {
    private final int kind;
    private final AlarmSoundService service;

    public ServiceRunnable(int kind, AlarmSoundService service) {
        this.kind = kind;
        this.service = service;
    }

    @Override
    public void run() {
        // Kind 0 is the service's delayed stop.
        if (kind == 0) {
            service.stopSelf();
        }
    }
}
