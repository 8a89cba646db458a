package unnamed;

public final class HeartRateValueMapper extends LambdaBase<HeartRate> implements UnaryFunction<HeartRateMeasurement, HeartRate> {
	public static final HeartRateValueMapper INSTANCE = new HeartRateValueMapper();

	public HeartRateValueMapper() {
		super(1);
	}

	/**
	 * Keeps only the measurement's heart rate value; mapHeartRate passes this mapper to
	 * Option.map.
	 */
	@Override
	public final HeartRate invoke(HeartRateMeasurement heartRate) {
		NullChecks.checkParameter(heartRate, "heartRate");
		return new HeartRate(heartRate.getHeartRate());
	}
}
