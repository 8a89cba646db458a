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
     * The dial's range: its lower bound, a middle value and the maximum heart rate.
     */
    final class ZoneRange {
        public final HeartRate lower;
        public final HeartRate middle;
        public final HeartRate upper;

        public ZoneRange(HeartRate lower, HeartRate middle, HeartRate upper) {
            this.lower = lower;
            this.middle = middle;
            this.upper = upper;
        }

        public HeartRate getLower() {
            return lower;
        }

        public HeartRate getMiddle() {
            return middle;
        }

        public HeartRate getUpper() {
            return upper;
        }
    }
}
