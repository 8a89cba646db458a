/*
 * Forwards items and errors from a ChannelFlow to an Emitter3. Any error the emitter does not take
 * goes to CoroutineExceptionReporter with this flow's context.
 */
package unnamed;

public final class ObserverSubscriber<T> extends ChannelFlow<T> {
	public final Emitter3<T> observer;

	@Override
	public void onError(Throwable error, boolean handled) {
		try {
			// A true result means the emitter took the error; a false result or a throw both lead
			// to the reporter.
			if (this.observer.tryOnError(error)) {
				return;
			}
		} catch (Throwable handlerError) {
			ThrowableKt.closeFinally(error, handlerError);
		}

		CoroutineExceptionReporter.reportException(error, this.getContext());
	}

	@Override
	public void onNext(T item) {
		try {
			this.observer.onNext(item);
		} catch (Throwable error) {
			CoroutineExceptionReporter.reportException(error, this.getContext());
		}
	}

	public ObserverSubscriber(CoroutineContext context, Emitter3<T> observer) {
		super(context, false, true);
		this.observer = observer;
	}
}
