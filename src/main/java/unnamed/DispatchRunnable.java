/*
 * Runnable that hands a Task to the holder's current callback and does nothing when no callback is
 * set.
 */
package unnamed;

public final class DispatchRunnable implements Runnable {
	public final ResultHolder owner;
	public final Task result;

	public DispatchRunnable(ResultHolder owner, Task result) {
		this.owner = owner;
		this.result = result;
	}

	@Override
	public final void run() {
		// The check and the call share the holder's lock, so a callback cleared under that lock is
		// not called afterwards.
		synchronized(ResultHolder.lock(owner)) {
			if (ResultHolder.callback(owner) != null) {
                ResultHolder.callback(owner).deliver(result);
			}

		}
	}
}
