/*
 * Resumes a DispatchedTask's continuation by one of three paths chosen from the resume mode:
 * directly on the current thread, through the continuation's dispatcher, or through the
 * thread-local event loop. resumeWithContext turns the task's stored state into a Result and
 * delivers it, installing thread context elements when asked. resumeInEventLoop wraps that call
 * with the loop's use count and drains queued unconfined work afterwards.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class DispatchedTaskKt {
   public static final <T> void dispatchResume(DispatchedTask<? super T> task, int mode) {
      // A mode of -1 is rejected, but only while debug assertions are on.
      if(DebugFlags.getASSERTIONS_ENABLED() && mode == -1) {
         throw new AssertionError();
      }

      Continuation delegate = task.getDelegate();
      boolean undispatched;
      if(mode == 4) {
         undispatched = true;
      } else {
         undispatched = false;
      }

      // Direct resumption happens when mode is 4, when the delegate is not a
      // DispatchedContinuation, or when the requested and the task's own modes differ in
      // cancellability; mode 0 against a task in mode 1 therefore skips the dispatcher.
      if(undispatched || !(delegate instanceof DispatchedContinuation) || isCancellableMode(mode) != isCancellableMode(task.resumeMode)) {
         resumeWithContext(task, delegate, undispatched);
      } else {
         AbstractDispatcher dispatcher = ((DispatchedContinuation)delegate).dispatcher;
         CoroutineContext context = delegate.getContext();
         // If the dispatcher needs no dispatch for this context, the task runs through the event
         // loop on the current thread.
         if(dispatcher.isDispatchNeeded(context)) {
            dispatcher.dispatch(context, task);
         } else {
            resumeInEventLoop(task);
         }
      }
   }

   public static final boolean isCancellableMode(int mode) {
      boolean result;
      // True only for 1 and 2, so mode 2, the one isAtomicMode accepts, also counts as
      // cancellable.
      if(mode != 1 && mode != 2) {
         result = false;
      } else {
         result = true;
      }

      return result;
   }

   public static final boolean isAtomicMode(int mode) {
      boolean result;
      if(mode == 2) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public static final <T> void resumeWithContext(DispatchedTask<? super T> task, Continuation<? super T> continuation, boolean useMode) {
      // The state is taken once; an exception extracted from it becomes a failed Result, otherwise
      // the unboxed value becomes the success value.
      Object state = task.takeState$kotlinx_coroutines_core();
      Throwable exception = task.extractException$kotlinx_coroutines_core(state);
      Object result;
      if(exception != null) {
         Result.Companion companion = Result.COMPANION;
         result = ResultKt.createFailure(exception);
      } else {
         Result.Companion companion = Result.COMPANION;
         result = task.unboxState$kotlinx_coroutines_core(state);
      }

      result = Result.constructorImpl(result);
      // With useMode true the continuation must be a DispatchedContinuation, since it is cast; its
      // inner continuation is resumed with the context's thread elements installed.
      if(useMode) {
         DispatchedContinuation dispatched = (DispatchedContinuation)continuation;
         Continuation delegate = dispatched.continuation;
         Object countOrElement = dispatched.countOrElement;
         CoroutineContext context = delegate.getContext();
         Object oldValue = ThreadContext.threadContextElements(context, countOrElement);
         UndispatchedCoroutine coroutine = null;
         if(oldValue != ThreadContext.NO_THREAD_ELEMENTS) {
            coroutine = UndispatchedKt.updateUndispatchedCompletion(delegate, context, oldValue);
         }

         try {
            dispatched.continuation.resumeWith(result);
            Unit unit = Unit.INSTANCE;
         } finally {
            // Thread elements are restored in finally, even if resumeWith throws, unless an
            // undispatched coroutine exists and its clearThreadContext returns false.
            if(coroutine == null || coroutine.clearThreadContext()) {
               ThreadContext.restoreThreadContext(context, oldValue);
            }

         }

      } else {
         continuation.resumeWith(result);
      }
   }

   public static final void resumeInEventLoop(DispatchedTask<?> task) {
      CoroutineDispatcherBase eventLoop = ThreadLocalEventLoop.INSTANCE.getEventLoop();
      // When an unconfined loop is already running, the task is queued on it instead of being
      // resumed in a nested call.
      if(eventLoop.isUnconfinedLoopActive()) {
         eventLoop.dispatchUnconfined(task);
      } else {
         // The use count is raised before running and lowered in finally, so it stays balanced
         // when the task throws.
         eventLoop.incrementUseCount(true);

         try {
            resumeWithContext(task, task.getDelegate(), true);

            // Drains the unconfined events queued while the task ran until none are left.
            while(eventLoop.processUnconfinedEvent()) {
               ;
            }
         } catch (Throwable e) {
            // Any throwable from the resume or the drain goes to the task's handler instead of
            // propagating.
            task.handleFatalException(e, null);
         } finally {
            eventLoop.decrementUseCount(true);
         }

      }
   }
}
