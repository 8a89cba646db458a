package unnamed;

public interface ResultProvider2 {
    /**
     * Returns a Flow of VoidResult values rather than a single result.
     */
    Flow<VoidResult> getTask();
}
