/*
 * Turns a stream's error into a value. Each source item is passed downstream wrapped as a success,
 * and an error becomes one failure item followed by normal completion.
 */
package unnamed;

public final class ResultWrappingObservable<T> extends Observable2<WrappedResult<T>> {
	public final Observable2<SourceResult<T>> source;

	public ResultWrappingObservable(Observable2<SourceResult<T>> source) {
		this.source = source;
	}

	@Override
	public void subscribeActual(Observer<? super WrappedResult<T>> observer) {
		this.source.subscribe(new ResultWrappingObserver<>(observer));
	}

	public static class ResultWrappingObserver<R> implements Observer<SourceResult<R>> {
		public final Observer<? super WrappedResult<R>> downstream;

		public ResultWrappingObserver(Observer<? super WrappedResult<R>> downstream) {
			this.downstream = downstream;
		}

		@Override
		public void onComplete() {
			downstream.onComplete();
		}

		@Override
		public void onNext(SourceResult<R> value) {
			downstream.onNext(WrappedResult.success(value));
		}

		@Override
		public void onSubscribe(Disposable d) {
			downstream.onSubscribe(d);
		}

		@Override
		public void onError(Throwable e) {
			try {
				// If delivering the failure item throws, that exception goes to onError instead.
				// If onError throws too, fatal errors are rethrown, and other errors are combined
				// and sent to the global RxJavaPlugins handler.
				downstream.onNext(WrappedResult.failure(e));
			} catch (Throwable wrapperError) {
				try {
					downstream.onError(wrapperError);
				} catch (Throwable observerError) {
					Exceptions.throwIfFatal(observerError);
					RxJavaPlugins.onError(new CompositeException(wrapperError, observerError));
				}
				// onComplete is skipped here because the stream has already ended through onError.
				return;
			}

			// we consumed the original error
			downstream.onComplete();
		}
	}
}
