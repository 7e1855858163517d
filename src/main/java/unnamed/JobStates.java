/*
 * Markers JobBase.completeOnce returns in place of a final state.
 */
package unnamed;

public final class JobStates {
    // The job has its state but waits for its children to complete before it takes it.
    public static final Object WAITING_CHILDREN = new MarkerSymbol("COMPLETING_WAITING_CHILDREN", 2);
}
