/*
 * Operator that maps each upstream item to an inner SourceObservable and passes the inner items
 * downstream. subscribeActual returns early when ScalarXMap.tryScalarXMapSubscribe reports the
 * subscription handled; otherwise FlushMode.IMMEDIATE gets a ConcatMapMainObserver behind a
 * SerializedObserver, and every other mode a FlatMapMainObserver. Both main observers queue
 * upstream items and map them one at a time: while the active flag is set no further item is
 * mapped, and the shared inner observer clears it when its source ends. Each main observer's
 * AtomicInteger value counts drain requests, so only one thread runs the loop.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class ObservableFlatMap<T, U> extends Operator2<T, U> {

   public final Transformer6<? super T, ? extends SourceObservable<? extends U>> mapper;

   /**
    * Capacity passed to the SpscQueue created when upstream offers no fusion.
    */
   public final int maxConcurrency;

   public final FlushMode errorMode;

   public ObservableFlatMap(SourceObservable<T> source, Transformer6<? super T, ? extends SourceObservable<? extends U>> mapper, int maxConcurrency, FlushMode errorMode) {
      super(source);
      this.mapper = mapper;
      this.errorMode = errorMode;
      // Raised to at least 8: a request of 2 becomes 8, while 16 stays 16.
      this.maxConcurrency = Math.max(8, maxConcurrency);
   }

   @Override
   public void subscribeActual(Observer<? super U> t) {
      boolean handled = ScalarXMap.tryScalarXMapSubscribe(super.source, t, this.mapper);
      if (handled) {
         return;
      }
      final FlushMode mode = this.errorMode;
      if (mode == FlushMode.IMMEDIATE) {
         SerializedObserver serialized = new SerializedObserver<>(t);
         SourceObservable<T> source = super.source;
         ConcatMapMainObserver mainObserver = new ConcatMapMainObserver(serialized, this.mapper, this.maxConcurrency);
         source.subscribe((Observer<Object>)mainObserver);
      } else {
         boolean tillTheEnd;
         // Only END sets tillTheEnd, which becomes delayErrors; any other mode besides IMMEDIATE
         // reports errors at once.
         if (mode == FlushMode.END) {
            tillTheEnd = true;
         } else {
            tillTheEnd = false;
         }
         FlatMapMainObserver mainObserver = new FlatMapMainObserver(t, this.mapper, this.maxConcurrency, tillTheEnd);
         super.source.subscribe((Observer<Object>)mainObserver);
      }
   }

   /**
    * Observer for IMMEDIATE mode: an error from poll, the mapper, upstream or an inner source
    * disposes everything and goes downstream without waiting for queued items.
    */
   public static final class ConcatMapMainObserver<T, U> extends AtomicInteger implements Observer<T>, Disposable {

      public final Observer<? super U> downstream;
      public final Transformer6<? super T, ? extends SourceObservable<? extends U>> mapper;
      public final ConcatMapInnerObserver<U> inner;

      /**
       * Assigned in onSubscribe, either to the fused upstream or to a new SpscQueue, so it must
       * not be used before onSubscribe.
       */
      public SimpleQueue<T> queue;

      public Disposable upstream;
      public volatile boolean cancelled;
      public volatile boolean done;
      /**
       * Set while an inner source runs; drain skips polling while it is true, which keeps inner
       * sources in upstream order.
       */
      public volatile boolean active;

      /**
       * Zero when not fused, in which case onNext offers items to the queue itself.
       */
      public int fusionMode;
      public final int prefetch;

      public ConcatMapMainObserver(Observer<? super U> parent, Transformer6<? super T, ? extends SourceObservable<? extends U>> mapper, int maxConcurrency) {
         super();
         this.downstream = parent;
         this.mapper = mapper;
         this.prefetch = maxConcurrency;
         // One inner observer serves every inner source and forwards their items straight to
         // parent.
         ConcatMapInnerObserver<U> innerObserver = new ConcatMapInnerObserver<>(parent, this);
         this.inner = innerObserver;
      }

      /**
       * cancelled is set first so a running drain stops at its next check. If no drain was
       * running, the counter was 0 and the queue is cleared here; otherwise that drain clears it.
       */
      @Override
      public void dispose() {
         this.cancelled = true;
         this.inner.cancel();
         this.upstream.dispose();
         if (getAndIncrement() == 0) {
            this.queue.clear();
         }

      }

      /**
       * A call that finds the counter above 0 only increments it; the thread that raised it from 0
       * loops until decrementAndGet reaches 0. Example: an onNext during a pass raises the count
       * from 1 to 2, so the loop runs once more and sees the new item.
       */
      public void drain() {
         if (getAndIncrement() != 0) {
            return;
         }

         do {
            if (this.cancelled) {
               this.queue.clear();
               return;
            }

            if (!this.active) {
               // done is read before poll: if it was already true and the poll then finds nothing,
               // no item can still arrive, so completing is correct.
               boolean isDone = this.done;

               Object value;
               try {
                  value = this.queue.poll();
               } catch (final Throwable ex) {
                  Exceptions.throwIfFatal(ex);
                  this.dispose();
                  this.queue.clear();
                  this.downstream.onError(ex);
                  return;
               }

               boolean empty;
               if (value == null) {
                  empty = true;
               } else {
                  empty = false;
               }

               // cancelled is set so later drains do nothing after completion.
               if (isDone && empty) {
                  this.cancelled = true;
                  this.downstream.onComplete();
                  return;
               }

               if (!empty) {
                  SourceObservable source;
                  try {
                     // A null result from the mapper becomes an error and takes the same path as a
                     // throwing mapper.
                     source = (SourceObservable) ObjectHelper.requireNonNull(this.mapper.apply((T) value), "The mapper returned a null ObservableSource");
                  } catch (final Throwable ex) {
                     Exceptions.throwIfFatal(ex);
                     this.dispose();
                     this.queue.clear();
                     this.downstream.onError(ex);
                     return;
                  }
                  // active is set before subscribing because the inner source may end
                  // synchronously; innerComplete then clears it and its drain call only raises the
                  // counter, so this loop picks up the next item.
                  this.active = true;
                  source.subscribe(this.inner);
               }
            }
         } while (decrementAndGet() != 0);
      }

      public void innerComplete() {
         this.active = false;
         this.drain();
      }

      @Override
      public boolean isDisposed() {
         return this.cancelled;
      }

      @Override
      public void onComplete() {
         if (!this.done) {
            this.done = true;
            this.drain();
         }
      }

      /**
       * After done, a second terminal error goes to RxJavaPlugins.onError instead of downstream.
       */
      @Override
      public void onError(final Throwable e) {
         if (this.done) {
            RxJavaPlugins.onError(e);
         } else {
            this.done = true;
            this.dispose();
            this.downstream.onError(e);
         }
      }

      @Override
      public void onNext(T value) {
         if (this.done) {
            return;
         }

         // With fusion the item is already in the fused queue, so only drain is needed.
         if (this.fusionMode == 0) {
            this.queue.offer(value);
         }

         this.drain();
      }

      @Override
      public void onSubscribe(Disposable d) {
         if (DisposableHelper.validate(this.upstream, d)) {
            this.upstream = d;
            if (d instanceof QueueDisposable) {
               QueueFuseable fuseable = (QueueDisposable) d;
               // 1: synchronous fusion, 2: asynchronous fusion
               int mode = fuseable.requestFusion(3);
               // Synchronous fusion: the queue already holds every item, so done is set and drain
               // runs at once.
               if (mode == 1) {
                  this.fusionMode = mode;
                  this.queue = fuseable;
                  this.done = true;
                  this.downstream.onSubscribe(this);
                  this.drain();
                  return;
               }

               // Asynchronous fusion: the upstream later calls onNext to signal that the queue has
               // items.
               if (mode == 2) {
                  this.fusionMode = mode;
                  this.queue = fuseable;
                  this.downstream.onSubscribe(this);
                  return;
               }
            }

            this.queue = new SpscQueue<>(this.prefetch);
            this.downstream.onSubscribe(this);
         }
      }

      public static final class ConcatMapInnerObserver<U> extends AtomicReference<Disposable> implements Observer<U> {

         public final Observer<? super U> downstream;
         public final ConcatMapMainObserver<?, ?> parent;

         public ConcatMapInnerObserver(Observer<? super U> downstream, ConcatMapMainObserver<?, ?> parent) {
            this.downstream = downstream;
            this.parent = parent;
         }

         public void cancel() {
            DisposableHelper.dispose(this);
         }

         @Override
         public void onComplete() {
            this.parent.innerComplete();
         }

         /**
          * An inner error disposes the main observer, which cancels this inner observer and
          * upstream, then goes downstream.
          */
         @Override
         public void onError(final Throwable e) {
            this.parent.dispose();
            this.downstream.onError(e);
         }

         @Override
         public void onNext(U value) {
            this.downstream.onNext(value);
         }

         @Override
         public void onSubscribe(Disposable d) {
            DisposableHelper.replace(this, d);
         }
      }
   }

   /**
    * Observer for the other modes: errors are gathered in an AtomicThrowable and, with
    * delayErrors, held until upstream is done and the queue is empty; Callable sources are read
    * inline instead of being subscribed.
    */
   public static final class FlatMapMainObserver<T, R> extends AtomicInteger implements Observer<T>, Disposable {

      public final Observer<? super R> downstream;
      public final boolean delayErrors;
      public final int maxConcurrency;
      public final Transformer6<? super T, ? extends SourceObservable<? extends R>> mapper;

      public final InnerObserver<R> innerObserver;

      /**
       * Gathers errors from upstream, inner sources, poll, the mapper and Callable calls;
       * terminate hands out the gathered error for the single onError.
       */
      public final AtomicThrowable errors;
      public SimpleQueue<T> queue;
      public Disposable upstream;
      public volatile boolean cancelled;
      public volatile boolean done;
      public volatile boolean active;

      public int fusionMode;

      public FlatMapMainObserver(Observer<? super R> parent, Transformer6<? super T, ? extends SourceObservable<? extends R>> mapper, int maxConcurrency, boolean delayErrors) {
         super();
         this.downstream = parent;
         this.mapper = mapper;
         this.maxConcurrency = maxConcurrency;
         this.delayErrors = delayErrors;
         AtomicThrowable errorHolder = new AtomicThrowable();
         this.errors = errorHolder;
         InnerObserver<R> inner = new InnerObserver<>(parent, this);
         this.innerObserver = inner;
      }

      @Override
      public void dispose() {
         this.cancelled = true;
         this.upstream.dispose();
         this.innerObserver.cancel();
      }

      public void drain() {
         if (this.getAndIncrement() != 0) {
            return;
         }

         Observer<? super R> actual = this.downstream;
         SimpleQueue<T> q = this.queue;
         AtomicThrowable errorHolder = this.errors;

         while (true) {
            if (!this.active) {
               if (this.cancelled) {
                  q.clear();
                  return;
               }

               // Without delayErrors, any gathered error ends the stream on the next pass and
               // drops queued items.
               if (!this.delayErrors && (Throwable) errorHolder.get() != null) {
                  q.clear();
                  this.cancelled = true;
                  actual.onError(errorHolder.terminate());
                  return;
               }

               boolean isDone = this.done;

               Object value;
               try {
                  value = q.poll();
               } catch (Throwable ex) {
                  Exceptions.throwIfFatal(ex);
                  this.cancelled = true;
                  this.upstream.dispose();
                  errorHolder.addThrowable(ex);
                  actual.onError(errorHolder.terminate());
                  return;
               }

               boolean empty;
               if (value == null) {
                  empty = true;
               } else {
                  empty = false;
               }

               // With delayErrors, gathered errors are reported here once the queue is drained;
               // with none the stream completes.
               if (isDone && empty) {
                  this.cancelled = true;
                  Throwable ex = errorHolder.terminate();
                  if (ex != null) {
                     actual.onError(ex);
                  } else {
                     actual.onComplete();
                  }

                  return;
               }

               if (!empty) {
                  SourceObservable source;
                  try {
                     source = (SourceObservable) ObjectHelper.requireNonNull(this.mapper.apply((T) value), "The mapper returned a null ObservableSource");
                  } catch (final Throwable ex) {
                     Exceptions.throwIfFatal(ex);
                     this.cancelled = true;
                     this.upstream.dispose();
                     q.clear();
                     errorHolder.addThrowable(ex);
                     actual.onError(errorHolder.terminate());
                     return;
                  }

                  // A Callable source is read inline, so active stays false: a non-null result is
                  // emitted, null is skipped, and a thrown error is gathered. continue returns to
                  // the top without touching the counter.
                  if (source instanceof Callable) {
                     Object result;
                     try {
                        result = ((Callable) source).call();
                     } catch (Throwable ex) {
                        Exceptions.throwIfFatal(ex);
                        errorHolder.addThrowable(ex);
                        continue;
                     }

                     if (result != null && !this.cancelled) {
                        actual.onNext((R) result);
                     }
                     continue;
                  }

                  this.active = true;
                  source.subscribe(this.innerObserver);
               }
            }

            // Exits when no drain request arrived during this pass; otherwise loops again.
            if (this.decrementAndGet() == 0) {
               return;
            }
         }
      }

      @Override
      public boolean isDisposed() {
         return this.cancelled;
      }

      @Override
      public void onComplete() {
         this.done = true;
         this.drain();
      }

      @Override
      public void onError(final Throwable e) {
         // When addThrowable returns false the error is not sent downstream but passed to
         // RxJavaPlugins.onError.
         if (this.errors.addThrowable(e)) {
            this.done = true;
            this.drain();
         } else {
            RxJavaPlugins.onError(e);
         }
      }

      @Override
      public void onNext(T value) {
         if (this.fusionMode == 0) {
            this.queue.offer(value);
         }

         this.drain();
      }

      @Override
      public void onSubscribe(Disposable d) {
         if (DisposableHelper.validate(this.upstream, d)) {
            this.upstream = d;
            if (d instanceof QueueDisposable) {
               QueueFuseable fuseable = (QueueDisposable) d;
               // 1: synchronous fusion, 2: asynchronous fusion
               int mode = fuseable.requestFusion(3);
               if (mode == 1) {
                  this.fusionMode = mode;
                  this.queue = fuseable;
                  this.done = true;
                  this.downstream.onSubscribe(this);
                  this.drain();
                  return;
               }

               if (mode == 2) {
                  this.fusionMode = mode;
                  this.queue = fuseable;
                  this.downstream.onSubscribe(this);
                  return;
               }
            }

            this.queue = new SpscQueue<>(this.maxConcurrency);
            this.downstream.onSubscribe(this);
         }
      }

      public static final class InnerObserver<R> extends AtomicReference<Disposable> implements Observer<R> {

         public final Observer<? super R> downstream;
         public final FlatMapMainObserver<?, R> parent;

         public InnerObserver(Observer<? super R> downstream, FlatMapMainObserver<?, R> parent) {
            this.downstream = downstream;
            this.parent = parent;
         }

         public void cancel() {
            DisposableHelper.dispose(this);
         }

         @Override
         public void onComplete() {
            FlatMapMainObserver<?, R> main = this.parent;
            main.active = false;
            main.drain();
         }

         @Override
         public void onError(final Throwable e) {
            FlatMapMainObserver<?, R> main = this.parent;
            if (main.errors.addThrowable(e)) {
               // Without delayErrors upstream is disposed at once; the error itself is emitted by
               // the drain below.
               if (!main.delayErrors) {
                  main.upstream.dispose();
               }

               // active is cleared in both modes so drain can move on; with delayErrors it maps
               // the next queued item.
               main.active = false;
               main.drain();
            } else {
               RxJavaPlugins.onError(e);
            }
         }

         @Override
         public void onNext(R value) {
            this.downstream.onNext(value);
         }

         @Override
         public void onSubscribe(Disposable d) {
            DisposableHelper.replace(this, d);
         }
      }
   }
}
