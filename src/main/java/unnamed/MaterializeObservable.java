package unnamed;

/**
 * Emits the values of successful responses and signals a failed response as an error.
 */
public final class MaterializeObservable<T> extends Observable2<T> {

	public final Observable2<va5<T>> source;

	/**
	 * Constructs a MaterializeObservable wrapping the given source of responses.
	 *
	 * @param source the source to wrap, not null (not verified)
	 */
	public MaterializeObservable(Observable2<va5<T>> source) {
		this.source = source;
	}

	@Override
	public void subscribeActual(Observer<? super T> observer) {
		source.subscribe(new MaterializeObservable.ResultObserver<>(observer));
	}

	public static class ResultObserver<R> implements Observer<va5<R>> {
		public final Observer<? super R> downstream;
		/**
		 * Set once a failed response has been sent downstream as an error. It blocks later
		 * upstream completion and errors.
		 */
		public boolean hasError;

		/**
		 * Constructs a ResultObserver with the downstream observer to forward events to.
		 *
		 * @param downstream the observer to forward events to, not null (not verified)
		 */
		public ResultObserver(Observer<? super R> downstream) {
			this.downstream = downstream;
		}

		@Override
		public void onComplete() {
			// A failed response has already ended the stream downstream, so completion is dropped.
			if (!hasError) {
				downstream.onComplete();
			}
		}

		@Override
		public void onNext(va5<R> t) {
			// Successful responses are unwrapped. A failed one becomes a NotificationException and
			// ends the stream downstream.
			if (t.e()) {
				downstream.onNext(t.a());
			} else {
				hasError = true;
				Throwable ex = new NotificationException(t);
				try {
					downstream.onError(ex);
				} catch (Throwable e) {
					Exceptions.throwIfFatal(e);
					// the downstream failed while handling the error, so both go to the global handler
					RxJavaPlugins.onError(new CompositeFailure(ex, e));
				}
			}
		}

		@Override
		public void onError(Throwable e) {
			// Only the first terminal error reaches downstream.
			if (!hasError) {
				downstream.onError(e);
			} else {
				// the stream already ended with a failed response
				Throwable ex = new AssertionError(
						"This should never happen! Report as a bug with the full stacktrace.");
				ex.initCause(e);
				RxJavaPlugins.onError(ex);
			}
		}

		@Override
		public void onSubscribe(Disposable s) {
			this.downstream.onSubscribe(s);
		}
	}
}
