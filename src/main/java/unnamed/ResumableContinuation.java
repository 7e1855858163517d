/*
 * A continuation that can be resumed without a dispatch when the caller already runs on its
 * dispatcher.
 */
package unnamed;

public interface ResumableContinuation {
    void resumeUndispatched(LoopDispatcher dispatcher, Object value);
}
