/*
 * A callback interface that receives a single AsyncResult through onResult.
 */
package unnamed;

public interface ResultListener {
    void onResult(AsyncResult result);
}
