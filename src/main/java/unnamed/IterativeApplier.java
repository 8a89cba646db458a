package unnamed;

public final class IterativeApplier {
    // Applies the block at least once; repeats while the predicate yields a new input, at most i times.
    public static <TInput, TResult, TException extends Throwable> TResult applyRepeatedly(int i, TInput tinput, ThrowingFunction<TInput, TResult, TException> block, RetryStrategy<TInput, TResult> predicate) throws TException {
        // A limit below 1 still runs the block once.
        if (i < 1) {
            return block.apply(tinput);
        }
        TResult result;
        do {
            result = block.apply(tinput);
            tinput = predicate.nextInput(tinput, result);
        } while (tinput != null && --i >= 1);
        return result;
    }
}
