/*
 * Observable operator that runs callbacks for each event and a final action after a terminal
 * event. subscribeActual wraps the downstream observer in OnErrorDoFinallyObserver. That observer
 * calls onNext, onError or onComplete before it forwards the matching event, and calls onFinally
 * after a terminal event has been delivered. Callback failures become error events, and done stops
 * anything after a terminal event from reaching downstream.
 */
package unnamed;

public final class OnErrorDoFinallyObservable<T>
        extends Operator2<T, T> {

  public final Consumer2<? super T> onNext;

  public final Consumer2<? super Throwable> onError;

  public final Action onComplete;

  public final Action onFinally;

  public OnErrorDoFinallyObservable(SourceObservable<T> source,
                                    Consumer2<? super T> onNext,
                                    Consumer2<? super Throwable> onError,
                                    Action onComplete,
                                    Action onFinally) {
    super(source);
    this.onNext = onNext;
    this.onError = onError;
    this.onComplete = onComplete;
    this.onFinally = onFinally;
  }

  @Override
  public void subscribeActual(Observer<? super T> observer) {
    source.subscribe(
            new OnErrorDoFinallyObservable.OnErrorDoFinallyObserver<T>(
                    observer, onNext, onError, onComplete, onFinally));
  }

  public static final class OnErrorDoFinallyObserver<T> implements
          Observer<T>, Disposable {

    public final Observer<? super T> downstream;

    public final Consumer2<? super T> onNext;

    public final Consumer2<? super Throwable> onError;

    public final Action onComplete;

    public final Action onFinally;

    public Disposable upstream;

    public boolean done;

    public OnErrorDoFinallyObserver(Observer<? super T> downstream,
                                              Consumer2<? super T> onNext,
                                              Consumer2<? super Throwable> onError,
                                              Action onComplete,
                                              Action onFinally) {
      this.downstream = downstream;
      this.onNext = onNext;
      this.onError = onError;
      this.onComplete = onComplete;
      this.onFinally = onFinally;
    }

    @Override
    public void onComplete() {
      if (done) {
        return;
      }

      // If the completion action throws, the stream ends with that error instead, and onError then
      // runs onFinally.
      try {
        onComplete.run();
      } catch (Throwable ex) {
        Exceptions.throwIfFatal(ex);
        onError(ex);
        return;
      }

      done = true;
      downstream.onComplete();

      // onFinally runs after downstream has seen the event; its failures go to RxJavaPlugins
      // because the stream is already over.
      try {
        onFinally.run();
      } catch (Throwable ex) {
        Exceptions.throwIfFatal(ex);
        RxJavaPlugins.onError(ex);
      }
    }

    @Override
    public void onSubscribe(Disposable d) {
      if (DisposableHelper.validate(upstream, d)) {
        upstream = d;

        // Downstream receives this observer as its Disposable, so dispose and isDisposed pass
        // through to upstream without running onFinally.
        downstream.onSubscribe(this);
      }
    }

    @Override
    public void onError(Throwable e) {
      // A second terminal event is reported to RxJavaPlugins instead of being delivered.
      if (done) {
        RxJavaPlugins.onError(e);
        return;
      }
      done = true;
      Throwable ex = null;
      try {
        onError.accept(e);
      } catch (Throwable exc) {
        Exceptions.throwIfFatal(exc);
        // If the error callback throws, downstream gets both errors in a CompositeException, with
        // the original error first.
        ex = new CompositeException(e, exc);
      }
      downstream.onError(ex != null ? ex : e);

      try {
        onFinally.run();
      } catch (Throwable ex2) {
        Exceptions.throwIfFatal(ex2);
        RxJavaPlugins.onError(ex2);
      }

    }

    @Override
    public void onNext(T t) {
      if (done) {
        return;
      }
      try {
        onNext.accept(t);
      } catch (Throwable e) {
        Exceptions.throwIfFatal(e);
        // upstream is disposed before the error is signalled, so no further items arrive from the
        // source.
        upstream.dispose();
        onError(e);
        return;
      }
      downstream.onNext(t);
    }

    @Override
    public void dispose() {
      upstream.dispose();
    }

    @Override
    public boolean isDisposed() {
      return upstream.isDisposed();
    }
  }
}
