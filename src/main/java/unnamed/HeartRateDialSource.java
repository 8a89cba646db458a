package unnamed;

import io.reactivex.Observable;

/**
 * What the heart-rate dial shows: the heart rate, whether one is known, and the zone range.
 */
public interface HeartRateDialSource {
    Observable<Boolean> isHeartRateDefined();

    Observable<ZoneRange> getHeartRateZones();

    Observable<HeartRate> getHeartRate();

    /**
     * The dial's zones: the share of each heart-rate zone, and the lowest and highest heart rate
     * the dial spans.
     */
    final class ZoneRange {
        public final HeartRateZonesPercentages zones;
        public final HeartRate minHeartRate;
        public final HeartRate maxHeartRate;

        public ZoneRange(HeartRateZonesPercentages zones, HeartRate minHeartRate, HeartRate maxHeartRate) {
            this.zones = zones;
            this.minHeartRate = minHeartRate;
            this.maxHeartRate = maxHeartRate;
        }

        public HeartRateZonesPercentages getZones() {
            return zones;
        }

        public HeartRate getMinHeartRate() {
            return minHeartRate;
        }

        public HeartRate getMaxHeartRate() {
            return maxHeartRate;
        }
    }
}
