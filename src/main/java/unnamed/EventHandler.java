/*
 * Adds to CoroutineJob one callback, handleEvent, that receives a CancellableJob.
 */
package unnamed;

public interface EventHandler extends CoroutineJob {
    public void handleEvent(CancellableJob continuation);
}
