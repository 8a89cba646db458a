/*
 * Exposes three streams: optional BatteryLevel from getUser, optional HeartRate from getSettings
 * and StrokeRate from getDevice.
 */
package unnamed;

import io.reactivex.Observable;
import arrow.core.Option;

public interface UserDataSource {
	Observable<Option<BatteryLevel>> getUser();

	Observable<Option<HeartRate>> getSettings();

	Observable<StrokeRate> getDevice();
	
}
