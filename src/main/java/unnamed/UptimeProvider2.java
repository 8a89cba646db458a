/*
 * Singleton source that returns Timing.uptime() cast to int, boxed as an Integer.
 */
package unnamed;

public final class UptimeProvider2 implements ValueSource {
	public static final UptimeProvider2 INSTANCE = new UptimeProvider2();

	@Override
	public final Object get() {
		Key<Long> flag = FeatureFlag2.KEY;
		return (int) Timing.uptime();
	}
}
