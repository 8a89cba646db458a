package unnamed;

public interface SuspendAction {
    /**
     * Single action with no input that completes through continuation.
     */
    Object invoke(Continuation<? super VoidResult> continuation);
}
