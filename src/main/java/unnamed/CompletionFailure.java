/*
 * The failure a job completed with, as it is handed to the job's exception handling.
 */
package unnamed;

public final class CompletionFailure extends RuntimeException {
    public CompletionFailure(Throwable cause) {
        super(cause);
    }
}
