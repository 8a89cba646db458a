package unnamed;

public interface StateObservable {
    /**
     * Stream of rower samples describing the current state.
     */
    Observable2<RowerSample> observeState();
}
