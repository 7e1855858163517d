/*
 * A dispatcher that runs its tasks on an event loop of its own.
 */
package unnamed;

public abstract class LoopDispatcher extends Dispatcher {
}
