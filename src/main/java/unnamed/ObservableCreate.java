/*
 * Adapts a ResultHandler into a Completable, giving each subscriber a fresh CreateEmitter that the
 * handler drives through ErrorAction calls. The emitter holds its attached resource in an atomic
 * reference. The first terminal event swaps in DISPOSED, so only one of onComplete or tryOnError
 * reaches the observer.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ObservableCreate extends Completable {
   public final ResultHandler source;

   public ObservableCreate(ResultHandler source) {
      this.source = source;
   }

   @Override
   public void subscribeActual(CompletableObserver observer) {
      ObservableCreate.CreateEmitter parent = new ObservableCreate.CreateEmitter(observer);
      // onSubscribe runs before the handler, so the observer can dispose the emitter before any
      // event is sent.
      observer.onSubscribe((Disposable)parent);

      try {
         this.source.handle((ErrorAction)parent);
      } catch (Throwable e) {
         // Fatal throwables are rethrown; others are routed as errors, or to RxJavaPlugins.onError
         // when the emitter has already terminated.
         Exceptions.throwIfFatal(e);
         parent.reportError(e);
      }

   }

   public static final class CreateEmitter extends AtomicReference<Disposable> implements ErrorAction, Disposable {
      public final CompletableObserver observer;

      public CreateEmitter(CompletableObserver observer) {
         this.observer = observer;
      }

      @Override
      public void onComplete() {
         Disposable d = (Disposable)this.get();
         Disposable disposed = DisposableHelper.DISPOSED;
         if(d != disposed) {
            // The first read skips the write when already disposed; getAndSet then settles any
            // race, so a second onComplete or a later error does nothing.
            d = (Disposable)this.getAndSet(disposed);
            if(d != disposed) {
               try {
                  this.observer.onComplete();
               } finally {
                  if(d != null) {
                     d.dispose();
                  }

               }

               return;
            }
         }

      }

      public void reportError(Throwable t) {
         if(!this.tryOnError(t)) {
            RxJavaPlugins.onError(t);
         }

      }

      @Override
      public void setCancellable(final Cancellable c) {
         this.setDisposable((Disposable)(new CancellableDisposable(c)));
      }

      @Override
      public boolean tryOnError(Throwable t) {
         // A null throwable is replaced by a NullPointerException, so the observer never receives
         // null.
         if(t == null) {
            t = new NullPointerException("onError called with null. Null values are generally not allowed in 2.x operators and sources.");
         }

         Disposable d = (Disposable)this.get();
         if(d != DisposableHelper.DISPOSED) {
            Disposable previous = (Disposable)this.getAndSet(DisposableHelper.DISPOSED);
            if(previous != DisposableHelper.DISPOSED) {
               try {
                  this.observer.onError(t);
               } finally {
                  if(previous != null) {
                     previous.dispose();
                  }

               }

               return true;
            }
         }

         // False means this call delivered nothing because the emitter had already terminated or
         // been disposed.
         return false;
      }

      public void setDisposable(Disposable d) {
         DisposableHelper.set(this, d);
      }

      @Override
      public void dispose() {
         DisposableHelper.dispose(this);
      }

      @Override
      public boolean isDisposed() {
         return DisposableHelper.isDisposed((Disposable)this.get());
      }

      @Override
      public String toString() {
         Object[] args = new Object[2];
         args[0] = CreateEmitter.class.getSimpleName();
         args[1] = super.toString();
         // Produces, for example, CreateEmitter{null} when no resource is attached, since
         // AtomicReference.toString prints the held value.
         return String.format("%s{%s}", args);
      }
   }
}
