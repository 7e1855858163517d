/*
 * A coroutine started undispatched in a continuation's completion chain, which restores the
 * thread context of the resumes inside it itself once it completes.
 */
package unnamed;

public interface UndispatchedJob {
    // Forgets any thread context it keeps; true when the caller must restore the context now.
    boolean clearThreadContext();
}
