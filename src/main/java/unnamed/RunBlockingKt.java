/*
 * Runs a coroutine block on the calling thread and blocks until it finishes, returning its result.
 * runBlocking picks an event loop, builds the context, starts a BlockingCoroutine tied to this
 * thread and waits in joinBlocking. runBlockingWithDefaults fills in a default context before
 * delegating.
 */
package unnamed;

import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class RunBlockingKt {
    public static final <T> T runBlocking(final CoroutineContext context, final BiFunction<? super CoroutineScope, ? super Continuation<? super T>, ? extends Object> block) {
        final Thread currentThread = Thread.currentThread();
        final ContinuationInterceptor interceptor = context.get(ContinuationInterceptor.KEY);
        EventLoop eventLoop;
        final GlobalScope globalScope;
        final CoroutineContext coroutineContext;
        if (interceptor == null) {
            // No dispatcher given: run on this thread's own event loop
            eventLoop = ThreadLocalEventLoop.INSTANCE.getEventLoop();
            globalScope = GlobalScope.INSTANCE;
            coroutineContext = context.plus(eventLoop);
        } else {
            // A dispatcher that is itself an event loop is used only if it asks to be processed
            // from the context. Otherwise the thread's current loop is used, which may be null.
            final EventLoop candidate = interceptor instanceof EventLoop ? (EventLoop) interceptor : null;
            eventLoop = null;
            if (candidate != null && candidate.shouldBeProcessedFromContext()) {
                eventLoop = candidate;
            }
            if (eventLoop == null) {
                eventLoop = ThreadLocalEventLoop.INSTANCE.currentOrNull();
            }
            globalScope = GlobalScope.INSTANCE;
            coroutineContext = context;
        }
        final CoroutineContext newContext = CoroutineContextKt.newCoroutineContext(globalScope, coroutineContext);
        final BlockingCoroutine coroutine = new BlockingCoroutine<>(newContext, currentThread, eventLoop);
        coroutine.start(CoroutineStart.DEFAULT, coroutine, block);
        // The cast is unchecked, and the value is whatever the block completed with.
        return (T) coroutine.joinBlocking();
    }

    public static Object runBlockingWithDefaults(CoroutineContext context, BiFunction block, int mask, final Object object) {
        // When bit 0 of mask is set, for example mask 1 or 3, the given context is replaced by
        // CoroutineDispatchers.INSTANCE.
        if ((mask & 0x1) != 0x0) {
            context = CoroutineDispatchers.INSTANCE;
        }
        return BuildersKt.runBlocking(context, block);
    }
}
