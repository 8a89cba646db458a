package unnamed;

public final class CurrentTimeProvider implements ValueSource {
	public static final CurrentTimeProvider INSTANCE = new CurrentTimeProvider();

	@Override
	public final Object get() {
		Key<Long> flag = FeatureFlag2.KEY;
		// The (long) cast converts whatever Timing.currentTime returns.
		return (long) Timing.currentTime();
	}
}
