package unnamed;

/**
 * Every operation completes through its continuation. isRunning yields a Boolean, the others no
 * value.
 */
public interface SuspendableController {
    Object start(Continuation<? super VoidResult> continuation);

    Object stop(Continuation<? super VoidResult> continuation);

    Object isRunning(Continuation<? super Boolean> continuation);
}
