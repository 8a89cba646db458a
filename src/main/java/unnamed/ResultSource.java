package unnamed;

public interface ResultSource {
    /**
     * Each subscriber receives the UI state values produced by the implementation.
     */
    public abstract Observable2<UiState2> observeState();
}
