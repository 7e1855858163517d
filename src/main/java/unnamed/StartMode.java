/*
 * How ContextCoroutine.startCoroutine starts a coroutine's body.
 */
package unnamed;

public enum StartMode {
    DEFAULT,
    ATOMIC,
    UNDISPATCHED,
    LAZY
}
