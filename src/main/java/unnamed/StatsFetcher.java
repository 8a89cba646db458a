package unnamed;

public interface StatsFetcher {
    /**
     * The result arrives through the continuation as a LoadState holding an optional
     * HeartRateZones.
     */
    Object fetch(Continuation2<? super LoadState<? extends Option<HeartRateZones>>> continuation);
}
