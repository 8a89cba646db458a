package unnamed;

/**
 * The coroutine is created at construction but started only in onCancelling, so its block runs
 * when the job starts cancelling.
 */
public final class CancellableCoroutine extends AlertingJob {
   public final Continuation2<VoidResult> continuation;

   public CancellableCoroutine(CoroutineContext context, Function2<? super CoroutineScope, ? super Continuation2<? super VoidResult>, ? extends Object> block) {
      super(context, false);
      this.continuation = CoroutineUtilsKt.createCoroutine(block, (Object)this, (Continuation2)this);
   }

   @Override
   public void onCancelling() {
      CoroutineStarter.start(this.continuation, this);
   }
}
