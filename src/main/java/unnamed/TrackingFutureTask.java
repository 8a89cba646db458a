package unnamed;

/**
 * Runs a task while recording the thread that runs it.
 */
public final class TrackingFutureTask extends TaskDisposable implements Runnable {

	public TrackingFutureTask(Runnable runnable) {
		super(runnable);
	}

	@Override
	public void run() {
		// runner is cleared on both paths. Only a failing run is marked FINISHED here, and its
		// error goes to ErrorHooks instead of the caller.
		runner = Thread.currentThread();

		try {
			runnable.run();
			runner = null;
		} catch (Throwable t) {
			runner = null;
			lazySet(TaskDisposable.FINISHED);
			ErrorHooks.onError(t);
		}
	}
}
