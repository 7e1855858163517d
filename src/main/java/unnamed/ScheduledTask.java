/*
 * A task due to run at a given time.
 */
package unnamed;

public abstract class ScheduledTask implements Runnable {
    public final long timeMillis;

    public ScheduledTask(long timeMillis) {
        this.timeMillis = timeMillis;
    }

    @Override
    public String toString() {
        return "Delayed[time=" + timeMillis + "]";
    }
}
