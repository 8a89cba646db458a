package unnamed;

public interface SuspendBooleanProvider {
    /**
     * The Boolean result is delivered through the given continuation.
     */
    Object awaitValue(Continuation2<? super Boolean> continuation);
}
