package unnamed;

/**
 * Streams of battery level, elapsed time and stroke rate. The first two may be empty.
 */
public interface UserDataSource {
	Observable2<Option<BatteryLevel>> getUser();

	Observable2<Option<ElapsedTime>> getSettings();

	Observable2<StrokeRate> getDevice();
	
}
