/*
 * Immutable value pairing a total travelled distance with a total program duration. Both are
 * required non-null at construction. Equality, hash code and string form are all derived from the
 * two fields together.
 */
package unnamed;

import java.time.Duration;
import kotlin.jvm.internal.Intrinsics;

public final class TrainingProgramTotals {
    public final Distance totalTravelledDistance;
    public final Duration totalProgramDuration;

    public TrainingProgramTotals(Distance totalTravelledDistance, Duration totalProgramDuration) {
        Intrinsics.checkNotNullParameter(totalTravelledDistance, "totalTravelledDistance");
        Intrinsics.checkNotNullParameter(totalProgramDuration, "totalProgramDuration");
        this.totalTravelledDistance = totalTravelledDistance;
        this.totalProgramDuration = totalProgramDuration;
    }

    public final Duration getTotalProgramDuration() {
        return this.totalProgramDuration;
    }

    public final Distance getTotalTravelledDistance() {
        return this.totalTravelledDistance;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TrainingProgramTotals)) {
            return false;
        }
        TrainingProgramTotals trainingProgramTotals = (TrainingProgramTotals) other;
        // Two totals are equal only when both the distance and the duration compare equal through
        // their own equals methods.
        if (!(Intrinsics.areEqual(this.totalTravelledDistance, trainingProgramTotals.totalTravelledDistance) && Intrinsics.areEqual(this.totalProgramDuration, trainingProgramTotals.totalProgramDuration))) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Combines the two hashes as 31 times the distance hash plus the duration hash. For
        // example, hashes 2 and 5 give 67.
        return (this.totalTravelledDistance.hashCode() * 31) + this.totalProgramDuration.hashCode();
    }

    /**
     * Prints both fields by their own toString inside "TrainingProgramTotals(...)".
     */
    public String toString() {
        return "TrainingProgramTotals(totalTravelledDistance=" + this.totalTravelledDistance + ", totalProgramDuration=" + this.totalProgramDuration + ')';
    }
}
