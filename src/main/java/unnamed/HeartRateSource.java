package unnamed;

/**
 * Stream of heart rate readings, each with min and max values.
 */
public interface HeartRateSource {
    Observable2<HeartRateData> observeHeartRate();

    /**
     * Immutable value holder. All three values must be non-null.
     */
    final class HeartRateData {
        public final ElapsedTime heartRate;

        public final ElapsedTime minHeartRate;

        public final ElapsedTime maxHeartRate;

        public HeartRateData(
                ElapsedTime heartRate,
                ElapsedTime minHeartRate,
                ElapsedTime maxHeartRate) {
            Intrinsics.checkNotNullParameter(heartRate, "heartRate");
            Intrinsics.checkNotNullParameter(minHeartRate, "minHeartRate");
            Intrinsics.checkNotNullParameter(maxHeartRate, "maxHeartRate");
            this.heartRate = heartRate;
            this.minHeartRate = minHeartRate;
            this.maxHeartRate = maxHeartRate;
        }

        public final ElapsedTime getHeartRate() {
            return this.heartRate;
        }

        public final ElapsedTime getMaxHeartRate() {
            return this.maxHeartRate;
        }

        public final ElapsedTime getMinHeartRate() {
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
            // Fields are compared in the same order that hashCode combines them.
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
            // 31-based hash over heartRate, minHeartRate and maxHeartRate, consistent with equals.
            return (((this.heartRate.hashCode() * 31) + this.minHeartRate.hashCode()) * 31) + this.maxHeartRate.hashCode();
        }

        @Override
        public String toString() {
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
