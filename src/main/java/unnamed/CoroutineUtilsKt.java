/*
 * Builds and unwraps coroutine continuations. createCoroutine turns a two-argument block, a
 * receiver and a completion into a continuation that has not started yet, whose first resume runs
 * the block. intercept returns a SuspendContinuation's intercepted form and any other continuation
 * unchanged.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class CoroutineUtilsKt {

    /**
     * Creates a coroutine for unit completion with initial receiver.
     */
    public static final <R, T> CoroutineContinuation<Unit> createCoroutine(final Function2<? super R, ? super CoroutineContinuation<? super T>, ?> block, final R receiver, CoroutineContinuation<? super T> completion) {
        CoroutineContinuation coroutine;
        Intrinsics.checkNotNullParameter(block, "<this>");
        Intrinsics.checkNotNullParameter(completion, "completion");
        // completion is wrapped first; the result goes either to CreatingFunction.create or to the
        // wrapper built below.
        CoroutineContinuation<T> continuation = ContinuationSupport.asContinuation(completion);
        // A block that can create its own continuation does so directly, skipping the state
        // machine below.
        if (block instanceof CreatingFunction) {
            return ((CreatingFunction) block).create(receiver, continuation);
        }
        CoroutineContext context = continuation.getContext();
        // The unconfined context gets the RestrictedContinuation base; every other context is
        // passed along to SuspendContinuation.
        if (context == CoroutineDispatchers.UNCONFINED) {
            coroutine = (CoroutineContinuation) new RestrictedContinuation(continuation) {
                public int label;

                @Override
                public Object invokeSuspend(Object result) {
                    // label tracks progress: 0 runs the block, 1 accepts the block's later result,
                    // 2 is finished. Example: the first resume moves 0 to 1 and calls block, a
                    // second resume moves 1 to 2 and returns its result, and a third throws
                    // IllegalStateException.
                    int i = this.label;
                    if (i != 0) {
                        if (i == 1) {
                            this.label = 2;
                            ResultUtils.throwOnFailure(result);
                            return result;
                        }
                        throw new IllegalStateException("This coroutine had already completed".toString());
                    }
                    this.label = 1;
                    // A failed result throws here instead of running the block.
                    ResultUtils.throwOnFailure(result);

                    // this is passed as the block's continuation, so a resumed block re-enters
                    // invokeSuspend at label 1.
                    return ((Function2) TypeIntrinsics.beforeCheckcastToFunctionOfArity(block, 2)).invoke(receiver, this);
                }
            };
        } else {
            coroutine = (CoroutineContinuation) new SuspendContinuation(continuation, context) {
                public int label;

                @Override
                public Object invokeSuspend(Object result) {
                    int i = this.label;
                    if (i != 0) {
                        if (i == 1) {
                            this.label = 2;
                            ResultUtils.throwOnFailure(result);
                            return result;
                        }
                        throw new IllegalStateException("This coroutine had already completed".toString());
                    }
                    this.label = 1;
                    ResultUtils.throwOnFailure(result);

                    return ((Function2) TypeIntrinsics.beforeCheckcastToFunctionOfArity(block, 2)).invoke(receiver, this);
                }
            };
        }
        return coroutine;
    }

    public static final <T> CoroutineContinuation<T> intercept(CoroutineContinuation<? super T> intercepted) {
        SuspendContinuation suspendContinuation;
        Intrinsics.checkNotNullParameter(intercepted, "<this>");
        if (intercepted instanceof SuspendContinuation) {
            suspendContinuation = (SuspendContinuation) intercepted;
        } else {
            suspendContinuation = null;
        }
        return suspendContinuation != null ? (CoroutineContinuation<T>) suspendContinuation.intercepted() : (CoroutineContinuation<T>) intercepted;
    }
}
