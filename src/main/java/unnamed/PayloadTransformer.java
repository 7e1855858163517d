/*
 * Turns a transport's events into payloads.
 */
package unnamed;

public interface PayloadTransformer {
}
