/*
 * Answers observeHeartRate by delegating to the HeartRateDataProvider it was constructed with.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Observable;
import arrow.core.Option;

/**
 * Thin adapter exposing the provider's heart rate stream unchanged as a HeartRateDataProvider.
 */
public final class HeartRateDataRepository implements HeartRateDataProvider {
    final public HeartRateDataProvider heartRateDataProvider;

    public HeartRateDataRepository(HeartRateDataProvider heartRateDataProvider) {
        // A null provider fails here at construction rather than on the first subscription.
        Intrinsics.checkNotNullParameter(heartRateDataProvider, "heartRateDataProvider");
        this.heartRateDataProvider = heartRateDataProvider;
    }

    @Override
    public Observable<Option<HeartRate>> observeHeartRate() {
        // Nothing is cached, so each call asks the provider again.
        return heartRateDataProvider.observeHeartRate();
    }
}
