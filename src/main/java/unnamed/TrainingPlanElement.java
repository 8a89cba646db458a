/*
 * Value object for one training plan entry: optional minimum and maximum durations, a required
 * title and a status. Equality, hashing and toString all use the four fields. The two durations
 * may be null and are handled null-safely, while title and status are rejected at construction if
 * null.
 */
package unnamed;

import java.time.Duration;
import kotlin.jvm.internal.Intrinsics;

public final class TrainingPlanElement extends MarkerBase {
    public final Duration minDuration;
    public final Duration maxDuration;
    public final String title;
    public final TrainingPlanStatus trainingPlanStatus;

    public TrainingPlanElement(Duration minDuration, Duration maxDuration, String title, TrainingPlanStatus trainingPlanStatus) {
        // The base class receives null. Only title and status are checked, so either duration may
        // be stored as null.
        super(null);
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(trainingPlanStatus, "trainingPlanStatus");
        this.minDuration = minDuration;
        this.maxDuration = maxDuration;
        this.title = title;
        this.trainingPlanStatus = trainingPlanStatus;
    }


    public final Duration getMaxDuration() {
        return this.maxDuration;
    }

    public final Duration getMinDuration() {
        return this.minDuration;
    }

    public final String getTitle() {
        return this.title;
    }

    public final TrainingPlanStatus getTrainingPlanStatus() {
        return this.trainingPlanStatus;
    }

    @Override
    public boolean equals(java.lang.Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TrainingPlanElement)) {
            return false;
        }
        TrainingPlanElement other = (TrainingPlanElement) obj;

        // areEqual treats two nulls as equal, so two elements that both lack a minimum still match
        // on that field.
        if (!Intrinsics.areEqual(this.minDuration, other.minDuration)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.maxDuration, other.maxDuration)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, other.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.trainingPlanStatus, other.trainingPlanStatus)) {
            return false;
        }
        return true;

    }

    @Override
    public int hashCode() {
        Duration duration = this.minDuration;
        int i = 0;
        // A null duration contributes 0 in place of its hash.
        int iHashCode = (duration != null ? duration.hashCode() : 0) * 31;
        Duration duration2 = this.maxDuration;
        if (duration2 != null) {
            i = duration2.hashCode();
        }
        // For example, with both durations null the first two terms give (0*31+0)*31 = 0, so the
        // result is title.hashCode()*31 + trainingPlanStatus.hashCode().
        return ((((iHashCode + i) * 31) + this.title.hashCode()) * 31) + this.trainingPlanStatus.hashCode();
    } // end Method hashCode()


    @Override
    public String toString() {
        // Null durations print as "null".
        return "TrainingPlanElement(minDuration=" + this.minDuration + ", maxDuration=" + this.maxDuration + ", title=" + this.title + ", trainingPlanStatus=" + this.trainingPlanStatus + ")";
    }

} // end class TrainingPlanElement
