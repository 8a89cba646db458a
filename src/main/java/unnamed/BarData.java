/*
 * Immutable value holding an average pace, a total duration and a total distance. Equality,
 * hashing and text output are all built from these three fields.
 */
package unnamed;

import java.time.Duration;
import kotlin.jvm.internal.Intrinsics;

public final class BarData {
    public final Pace averageSpeed;
    public final Duration totalDuration;
    public final Distance totalDistance;

    /**
     * The pace may be null. The duration and distance must not be, and the Kotlin null checks
     * throw at construction if either is null.
     */
    public BarData(Pace averageSpeed, Duration totalDuration, Distance totalDistance) {
        Intrinsics.checkNotNullParameter(totalDuration, "totalDuration");
        Intrinsics.checkNotNullParameter(totalDistance, "totalDistance");
        this.averageSpeed = averageSpeed;
        this.totalDuration = totalDuration;
        this.totalDistance = totalDistance;
    }

    public final Pace getAverageSpeed() {
        return averageSpeed;
    }

    public final Distance getTotalDistance() {
        return totalDistance;
    }

    public final Duration getTotalDuration() {
        return totalDuration;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof BarData)) {
            return false;
        } else {
            BarData that = (BarData) other;
            // Intrinsics.areEqual treats two nulls as equal, so two instances that both have a
            // null pace can still compare equal.
            if (!Intrinsics.areEqual(averageSpeed, that.averageSpeed)) {
                return false;
            } else if (!Intrinsics.areEqual(totalDuration, that.totalDuration)) {
                return false;
            } else {
                return Intrinsics.areEqual(totalDistance, that.totalDistance);
            }
        }
    }

    @Override
    public int hashCode() {
        // A null pace contributes 0. Each later field is folded in by multiplying the running
        // result by 31 and adding its hash, so instances that are equal under equals share a hash.
        Pace speed = averageSpeed;
        int result;
        if (speed == null) {
            result = 0;
        } else {
            result = speed.hashCode();
        }

        return (result * 31 + totalDuration.hashCode()) * 31 + totalDistance.hashCode();
    }

    @Override
    public String toString() {
        return "BarData(averageSpeed=" + averageSpeed + ", totalDuration=" + totalDuration + ", totalDistance=" + totalDistance + ')';
    }
}
