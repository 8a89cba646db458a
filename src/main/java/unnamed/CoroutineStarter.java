package unnamed;

public final class CoroutineStarter {
    public static final <R, T> void startCoroutine(Function2<? super R, ? super Continuation2<? super T>, ? extends Object> block, R receiver, Continuation2<? super T> completion) {
        Intrinsics.checkNotNullParameter(block, "<this>");
        Intrinsics.checkNotNullParameter(completion, "completion");
        // Creates the coroutine and applies the context's interceptor. Resuming it with an empty
        // result then runs its first step.
        Continuation2 continuation = CoroutineUtilsKt.intercept(CoroutineUtilsKt.createCoroutine(block, receiver, completion));
        Result3.Companion companion = Result3.Companion;
        continuation.resumeWith(Result3.of(VoidResult.INSTANCE));
    }
}
