/*
 * Job whose coroutine body is created in the constructor but started only when onCancelling is
 * called; the job itself acts as both the receiver scope and the completion continuation.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class CancellableCoroutine extends AlertingJob {
   public final Continuation<Unit> continuation;

   public CancellableCoroutine(CoroutineContext context, Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ? extends Object> block) {
      super(context, false);
      this.continuation = CoroutineUtilsKt.createCoroutine(block, (Object)this, (Continuation)this);
   }

   @Override
   public void onCancelling() {
      CoroutineStarter.start(this.continuation, this);
   }
}
