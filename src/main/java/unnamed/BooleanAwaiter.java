package unnamed;

public interface BooleanAwaiter {
    /**
     * Returns Object so that the result can be a Boolean or a suspension marker.
     */
    Object awaitCondition(Continuation2<? super Boolean> continuation);
}
