package unnamed;

public interface ResultProvider {
    /**
     * Supplies a ProviderResult through the given continuation.
     */
    Object provide(Continuation<? super ProviderResult> continuation);
}
