package unnamed;

public interface ProgressSource2 {
    /**
     * Stream of optional battery levels for the current part.
     */
    Observable2<Option<BatteryLevel>> getPartProgressFlow();
}
