package unnamed;

/**
 * Thin adapter exposing the provider's heart rate stream unchanged as a HeartRateSource.
 */
public final class HeartRateDataRepository implements HeartRateSource {
    final public HeartRateDataProvider heartRateDataProvider;

    public HeartRateDataRepository(HeartRateDataProvider heartRateDataProvider) {
        Intrinsics.checkNotNullParameter(heartRateDataProvider, "heartRateDataProvider");
        this.heartRateDataProvider = heartRateDataProvider;
    }

    @Override
    public Observable2<Option<ElapsedTime>> getHeartRateData() {
        return heartRateDataProvider.observeHeartRate();
    }
}
