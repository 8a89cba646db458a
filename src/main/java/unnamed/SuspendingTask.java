package unnamed;

public interface SuspendingTask {
    /**
     * Compiled suspend signature; may return the suspension marker instead of finishing at once.
     */
    Object run(Continuation<? super Unit> continuation);
}
