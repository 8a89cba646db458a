/*
 * Single operator that subscribes to a source. If the source fails, it asks a fallback function
 * for a replacement source, subscribes to that instead and sends its outcome to the same
 * downstream. Success passes straight through.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/** Resumes with another {@link Single} on the error path. */
public final class SingleOnErrorResume<T> extends Single<T> {

  public final Subscribable<? extends T> source;

  public final Transformer6<? super Throwable, ? extends Subscribable<? extends T>>
      fallback;

  public SingleOnErrorResume(
      Subscribable<? extends T> source,
      Transformer6<? super Throwable, ? extends Subscribable<? extends T>> fallback) {
    this.source = source;
    this.fallback = fallback;
  }

  @Override
  public void subscribeActual(ResultCallback3<? super T> observer) {
    // One ResumeMainObserver per subscription holds both the downstream and the fallback.
    source.subscribe(new ResumeMainObserver<>(observer, fallback));
  }

  public static final class ResumeMainObserver<T>
      extends AtomicReference<Disposable> implements ResultCallback3<T>, Disposable {
    public final ResultCallback3<? super T> downstream;
    public final Transformer6<? super Throwable, ? extends Subscribable<? extends T>>
        fallbackFunction;

    public ResumeMainObserver(
        ResultCallback3<? super T> downstream,
        Transformer6<? super Throwable, ? extends Subscribable<? extends T>> fallbackFunction) {
      this.downstream = downstream;
      this.fallbackFunction = fallbackFunction;
    }

    @Override
    public void onSubscribe(Disposable d) {
      // setOnce accepts only the first upstream disposable, and downstream is told about this
      // observer only then.
      if (DisposableHelper.setOnce(this, d)) {
        downstream.onSubscribe(this);
      }
    }

    @Override
    public void onSuccess(T value) {
      downstream.onSuccess(value);
    }

    @Override
    public void onError(Throwable e) {
      Subscribable<? extends T> s;
      try {
        // A throwing fallback and a null result both end up in the catch. The downstream then gets
        // a CompositeException holding the original error first and the new one second.
        s =
            ObjectHelper.requireNonNull(
                fallbackFunction.apply(e),
                "The nextFunction returned a null SingleSource.");
      } catch (Throwable ex) {
        // Fatal errors are rethrown instead of being delivered downstream.
        Exceptions.throwIfFatal(ex);
        downstream.onError(new CompositeException(e, ex));
        return;
      }
      s.subscribe(new ResumeSingleObserver<T>(this, downstream));
    }

    @Override
    public void dispose() {
      DisposableHelper.dispose(this);
    }

    @Override
    public boolean isDisposed() {
      // Reads the disposable currently held in this reference.
      return DisposableHelper.isDisposed(get());
    }
  }
}
