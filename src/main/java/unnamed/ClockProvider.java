package unnamed;

public final class ClockProvider implements Supplier {
    public static final ClockProvider INSTANCE = new ClockProvider();

    /**
     * Reads the clock again on every call and returns it as a plain Object.
     */
    @Override
    public final Object get() {
        Key<Long> flag = FeatureFlag2.TIMING_KEY;
        return Clock2.now();
    }
}
