/*
 * Declares a stream of heart-rate readings, each carrying the current rate together with a minimum
 * and a maximum. The nested value class requires all three rates to be non-null. Its equality,
 * hashing and string form are based on all three.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Observable;

public interface HeartRateSource {
    Observable<HeartRateData> observeHeartRate();

    final class HeartRateData {
        public final HeartRate heartRate;

        public final HeartRate minHeartRate;

        public final HeartRate maxHeartRate;

        public HeartRateData(
                HeartRate heartRate,
                HeartRate minHeartRate,
                HeartRate maxHeartRate) {
            // Null for any of the three throws here, so equals and hashCode can dereference the
            // fields without checks.
            Intrinsics.checkNotNullParameter(heartRate, "heartRate");
            Intrinsics.checkNotNullParameter(minHeartRate, "minHeartRate");
            Intrinsics.checkNotNullParameter(maxHeartRate, "maxHeartRate");
            this.heartRate = heartRate;
            this.minHeartRate = minHeartRate;
            this.maxHeartRate = maxHeartRate;
        }

        public final HeartRate getHeartRate() {
            return this.heartRate;
        }

        public final HeartRate getMaxHeartRate() {
            return this.maxHeartRate;
        }

        public final HeartRate getMinHeartRate() {
            return this.minHeartRate;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof HeartRateData)) {
                return false;
            }
            HeartRateData other = (HeartRateData) obj;
            // Rates are compared with null-safe equality in declaration order, and the first
            // mismatch returns false.
            if (!Intrinsics.areEqual(this.heartRate, other.heartRate)) {
                return false;
            }
            if (!Intrinsics.areEqual(
                    this.minHeartRate, other.minHeartRate)) {
                return false;
            }
            if (!Intrinsics.areEqual(
                    this.maxHeartRate, other.maxHeartRate)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Combines the three hashes as ((h*31)+min)*31+max; hashes 1, 2 and 3 give (31+2)*31+3
            // = 1026.
            return (((this.heartRate.hashCode() * 31) + this.minHeartRate.hashCode()) * 31) + this.maxHeartRate.hashCode();
        }

        @Override
        public String toString() {
            // Produces HeartRateData(heartRate=..., minHeartRate=..., maxHeartRate=...) using each
            // rate's own toString.
            return "HeartRateData(heartRate="
                    + this.heartRate
                    + ", minHeartRate="
                    + this.minHeartRate
                    + ", maxHeartRate="
                    + this.maxHeartRate
                    + ")";
        }
    }
}
