/*
 * Value holder that pairs a title with a TrainingProgramElement3, built on MarkerBase. Equality,
 * hash and text form all use both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class UpcomingTrainingPlanElement extends MarkerBase {
    public final String title;
    public final TrainingProgramElement3 trainingProgramElement;

    public UpcomingTrainingPlanElement(String title, TrainingProgramElement3 trainingProgramElement) {
        // Java requires the super call first, so the null checks on title and element run only
        // after MarkerBase is built with null.
        super(null);
        // Both arguments are required; a null makes checkNotNullParameter throw.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(trainingProgramElement, "trainingProgramElement");
        this.title = title;
        this.trainingProgramElement = trainingProgramElement;
    }

    public final String getTitle() {
        return this.title;
    }

    public final TrainingProgramElement3 getTrainingProgramElement() {
        return this.trainingProgramElement;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UpcomingTrainingPlanElement)) {
            return false;
        }
        UpcomingTrainingPlanElement upcomingTrainingPlanElement = (UpcomingTrainingPlanElement) other;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals.
        if (!Intrinsics.areEqual(this.title, upcomingTrainingPlanElement.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.trainingProgramElement, upcomingTrainingPlanElement.trainingProgramElement)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: title "a" (hash 97) gives 97·31 = 3007 plus the element's hash.
        return (this.title.hashCode() * 31) + this.trainingProgramElement.hashCode();
    }

    @Override
    public String toString() {
        return "UpcomingTrainingPlanElement(title=" + this.title + ", trainingProgramElement=" + this.trainingProgramElement + ')';
    }
}
