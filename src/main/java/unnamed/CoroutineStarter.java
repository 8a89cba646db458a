/*
 * Starts a coroutine from a suspending block with a receiver. It builds the coroutine around the
 * completion, intercepts it, and resumes it once with Unit to run the block.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;

public final class CoroutineStarter {
    public static final <R, T> void startCoroutine(Function2<? super R, ? super Continuation<? super T>, ? extends Object> block, R receiver, Continuation<? super T> completion) {
        Intrinsics.checkNotNullParameter(block, "<this>");
        Intrinsics.checkNotNullParameter(completion, "completion");
        Continuation continuation = CoroutineUtilsKt.intercept(CoroutineUtilsKt.createCoroutine(block, receiver, completion));
        Result3.Companion companion = Result3.Companion;
        // Resuming with Unit is the step that runs the block; before it, the coroutine is only
        // created.
        continuation.resumeWith(Result3.of(Unit.INSTANCE));
    }
}
