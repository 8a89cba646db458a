/*
 * Immutable pairing of a program element id with its training plan, with value-based equality.
 * Both fields are null-checked in the constructor, so equals, hashCode and toString never see
 * null. Two instances are equal only when both id and plan are equal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class TrainingProgramElement3 {
    public final TrainingProgramElementId id;
    public final TrainingPlan2 trainingPlan;

    public TrainingProgramElement3(TrainingProgramElementId id, TrainingPlan2 trainingPlan) {
        Intrinsics.checkNotNullParameter(id, "");
        Intrinsics.checkNotNullParameter(trainingPlan, "trainingPlan");
        this.id = id;
        this.trainingPlan = trainingPlan;
    }

    public final TrainingProgramElementId getId() {
        return this.id;
    }

    public final TrainingPlan2 getTrainingPlan() {
        return this.trainingPlan;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof TrainingProgramElement3)) {
            return false;
        } else {
            TrainingProgramElement3 element = (TrainingProgramElement3)other;
            // Checks id first, so the plan comparison runs only when ids match.
            if (!Intrinsics.areEqual(this.id, element.id)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.trainingPlan, element.trainingPlan);
            }
        }
    }

    @Override
    public int hashCode() {
        // Combines the two hashes with factor 31, consistent with equals because it uses the same
        // two fields.
        return this.id.hashCode() * 31 + this.trainingPlan.hashCode();
    }

    @Override
    public String toString() {
        return "TrainingProgramElement(id=" + this.id + ", trainingPlan=" + this.trainingPlan + ')';
    }
}
