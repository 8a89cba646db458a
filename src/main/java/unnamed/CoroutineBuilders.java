/*
 * Two low-level coroutine builders. The first starts a producer coroutine that writes into a newly
 * created channel. The second runs a block in a scope coroutine tied to the caller's continuation
 * and context.
 */
package unnamed;

import kotlinx.coroutines.CoroutineStart;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class CoroutineBuilders {

    public static final <T> EventChannel<T> produceFlow(
            CoroutineScope scope,
            CoroutineContext context,
            int capacity,
            BiFunction<? super FlowCollector<? super T>, ? super Continuation<? super Unit>, ? extends Object> block) {
        EventChannel2 channel = ChannelBuilderKt.createChannel(capacity, null, null, 6, null);
        CoroutineContext newContext = CoroutineContextsKt.newCoroutineContext(scope, context);
        CancelAwareDeferred deferred = new CancelAwareDeferred<>(newContext, channel);
        // ATOMIC start means the block begins running even if the context is cancelled before it
        // starts. The same deferred object is passed as both the receiver and the coroutine being
        // started.
        deferred.start(CoroutineStart.ATOMIC, deferred, block);
        return deferred;
    }

    public static final <R> Object runSuspendScope(
            BiFunction<? super CoroutineScope, ? super Continuation<? super R>, ? extends Object> block,
            Continuation<? super R> continuation) {
        ScopeCoroutine coroutine = new ScopeCoroutine<>(continuation.getContext(), continuation);
        Object result = CoroutineHelpersKt.resumeAwaiting(coroutine, coroutine, block);
        // result is either the block's value or the COROUTINE_SUSPENDED marker; traceExit is
        // reached only in the suspended case.
        if (result == CoroutineIntrinsics.getCOROUTINE_SUSPENDED()) {
            ContinuationSupport.traceExit(continuation);
        }
        return result;
    }
}
