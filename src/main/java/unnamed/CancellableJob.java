/*
 * Extends CoroutineJob with a getter for the job's CancellationException.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public interface CancellableJob extends CoroutineJob {
    public CancellationException getCancellationException();
}
