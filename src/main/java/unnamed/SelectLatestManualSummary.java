/*
 * Immutable row holding the latest manual workout summary: id, timestamp, elapsed time and
 * distance, all required to be non-null by the constructor. equals and hashCode use all four
 * fields, and toString prints them one per line under the column names.
 */
package unnamed;

import java.time.Duration;
import java.time.ZonedDateTime;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class SelectLatestManualSummary {
    public final ZonedDateTime dateExtendedIso;
    /**
     * The names follow the column names, but the values are typed Duration and Distance, not raw
     * milliseconds or millimeters.
     */
    public final Duration elapsedTimeMillis;
    public final Distance traveledDistanceMillimeters;
    public final ManualWorkoutId workoutId;

    /**
     * Arguments come in column order with workout_id first, which differs from the field
     * declaration order. Intrinsics throws, naming the first null argument.
     */
    public SelectLatestManualSummary(ManualWorkoutId workout_id, ZonedDateTime date_extended_iso, Duration elapsed_time_millis, Distance traveled_distance_millimeters) {
        Intrinsics.checkNotNullParameter(workout_id, "workout_id");
        Intrinsics.checkNotNullParameter(date_extended_iso, "date_extended_iso");
        Intrinsics.checkNotNullParameter(elapsed_time_millis, "elapsed_time_millis");
        Intrinsics.checkNotNullParameter(traveled_distance_millimeters, "traveled_distance_millimeters");
        this.workoutId = workout_id;
        this.dateExtendedIso = date_extended_iso;
        this.elapsedTimeMillis = elapsed_time_millis;
        this.traveledDistanceMillimeters = traveled_distance_millimeters;
    }

    public final ZonedDateTime getDateExtendedIso() {
        return this.dateExtendedIso;
    }

    public final Duration getElapsedTimeMillis() {
        return this.elapsedTimeMillis;
    }

    public final Distance getTraveledDistanceMillimeters() {
        return this.traveledDistanceMillimeters;
    }

    public final ManualWorkoutId getWorkoutId() {
        return this.workoutId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectLatestManualSummary)) {
            return false;
        }
        SelectLatestManualSummary selectLatestManualSummary = (SelectLatestManualSummary) obj;
        if (!Intrinsics.areEqual(this.workoutId, selectLatestManualSummary.workoutId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dateExtendedIso, selectLatestManualSummary.dateExtendedIso)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.elapsedTimeMillis, selectLatestManualSummary.elapsedTimeMillis)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.traveledDistanceMillimeters, selectLatestManualSummary.traveledDistanceMillimeters)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields in equals order: ((w*31 + d)*31 + e)*31 + t. Example: hashes 1, 2, 3
        // and 4 give ((31+2)*31+3)*31+4 = 31810.
        return (((((this.workoutId.hashCode() * 31) + this.dateExtendedIso.hashCode()) * 31) + this.elapsedTimeMillis.hashCode()) * 31) + this.traveledDistanceMillimeters.hashCode();
    }

    @Override
    public String toString() {
        // trimMargin strips each line's leading spaces up to and including the | and drops the
        // blank first and last lines. The result has lines such as "SelectLatestManualSummary ["
        // and "  workout_id: ...", ending with a closing "]".
        return StringsKt.trimMargin("\n  |SelectLatestManualSummary [\n  |  workout_id: " + this.workoutId + "\n  |  date_extended_iso: " + this.dateExtendedIso + "\n  |  elapsed_time_millis: " + this.elapsedTimeMillis + "\n  |  traveled_distance_millimeters: " + this.traveledDistanceMillimeters + "\n  |]\n  ", "|");
    }
}
