package unnamed;

public final class CurrentTimeProvider implements ValueSource {
	public static final CurrentTimeProvider INSTANCE = new CurrentTimeProvider();

	@Override
	public final Object get() {
		Key<Long> flag = FeatureFlag2.KEY;
		// The (int) cast narrows whatever Timing.currentTime returns.
		return (int) Timing.currentTime();
	}
}
