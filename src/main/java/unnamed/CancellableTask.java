/*
 * Runs a wrapped Runnable once while letting another thread cancel it, coordinating through atomic
 * slots instead of locks. Slot 1 moves from null to the future given by setFuture, or to the
 * cancelled, interrupting or closed marker. Slot 0 moves from the parent to consumed (by l) or
 * closed (by run), so the parent's a is called at most once with this task. l cancels the future
 * and detaches from the parent. run records its thread, runs the task, then closes both slots
 * unless a cancel got there first.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicReferenceArray;

// Slot 0 holds the parent container, slot 1 the future, slot 2 the running thread.
public final class CancellableTask extends AtomicReferenceArray<Object> implements Runnable, Callable<Object>, db1 {
   public static final Object consumed;
   public static final Object cancelled;
   public static final Object interrupting;
   public static final Object closed;
   public final Runnable task;

   public CancellableTask(Runnable task, fb1 parent) {
      super(3);
      this.task = task;
      this.lazySet(0, parent);
   }

   /**
    * Retries on compareAndSet so a future that arrives after l is cancelled at once with the
    * interrupt choice l made, and one that arrives after run has finished is ignored.
    */
   public void setFuture(Future<?> future) {
      while(true) {
         Object state = this.get(1);
         if(state == closed) {
            return;
         }

         if(state == cancelled) {
            future.cancel(false);
            return;
         }

         if(state == interrupting) {
            future.cancel(true);
            return;
         }

         if(this.compareAndSet(1, state, future)) {
            return;
         }
      }
   }

   @Override
   public Object call() {
      this.run();
      return null;
   }

   @Override
   public void l() {
      while(true) {
         Object state = this.get(1);
         if(state == closed || state == cancelled || state == interrupting) {
            break;
         }

         // Interrupt only when disposed from a thread other than the one running the task.
         boolean interrupt = this.get(2) != Thread.currentThread();
         Object target = interrupt ? interrupting : cancelled;
         // If slot 1 still held null, no future exists yet; setFuture will find the marker and
         // cancel it when the future arrives.
         if(this.compareAndSet(1, state, target)) {
            if(state != null) {
               ((Future<?>)state).cancel(interrupt);
            }
            break;
         }
      }

      Object parent;
      // Swapping in consumed ensures that only one of l and run calls the parent's a; a closed or
      // null parent means nothing is left to notify.
      do {
         parent = this.get(0);
         if(parent == closed || parent == consumed || parent == null) {
            return;
         }
      } while(!this.compareAndSet(0, parent, consumed));

      ((fb1)parent).a(this);
   }

   @Override
   public boolean u() {
      Object parent = this.get(0);
      return parent == consumed || parent == closed;
   }

   @Override
   public void run() {
      // Published so that l can tell whether it is being called from inside the task itself and
      // must not interrupt its own thread.
      this.lazySet(2, Thread.currentThread());

      try {
         try {
            this.task.run();
         } catch (Throwable e) {
            mj5.s(e);
         }
      } finally {
         this.lazySet(2, (Object)null);
         Object parent = this.get(0);
         if(parent != consumed && this.compareAndSet(0, parent, closed) && parent != null) {
            ((fb1)parent).a(this);
         }

         Object state;
         do {
            state = this.get(1);
         } while(state != cancelled && state != interrupting && !this.compareAndSet(1, state, closed));
      }
   }

   static {
      consumed = new Object();
      cancelled = new Object();
      interrupting = new Object();
      closed = new Object();
   }
}
