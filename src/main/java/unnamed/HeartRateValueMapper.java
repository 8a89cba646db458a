/*
 * Stateless singleton function that turns a HeartRateMeasurement into a HeartRate carrying the
 * measurement's heart-rate value; DeviceHeartRateSource.mapHeartRate applies it inside an Option,
 * and a null measurement is rejected.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class HeartRateValueMapper extends Lambda<HeartRate> implements Function1<HeartRateMeasurement, HeartRate> {
	public static final HeartRateValueMapper INSTANCE = new HeartRateValueMapper();

	public HeartRateValueMapper() {
		super(1);
	}

	@Override
	public final HeartRate invoke(HeartRateMeasurement heartRate) {
		Intrinsics.checkNotNullParameter(heartRate, "heartRate");
		return new HeartRate(heartRate.getHeartRate());
	}
}
