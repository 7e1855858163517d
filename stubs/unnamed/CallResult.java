/*
 * Stand-in for the Flutter engine's result type, which a handler is handed for its reply.
 */
package unnamed;

public interface CallResult {
}
