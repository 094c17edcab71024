/*
 * Callback that receives a Payload result together with an error id.
 */
package unnamed;

public interface EventCallback {
    public void onResult(Payload result, int errId);
}
