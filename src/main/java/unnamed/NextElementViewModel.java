/*
 * Immutable value holder for a training program's next element: the program and element titles, a
 * progress fraction, the enrollment id, the element itself and an optional coach. equals, hashCode
 * and toString all cover the same six fields, so instances built from equal parts compare equal
 * and hash alike.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class NextElementViewModel {
    public final CoachProfile coach;
    public final String nextElementTitle;
    /**
     * Stored as given; the constructor places no bounds on it.
     */
    public final float programProgressFraction;
    public final String programTitle;
    public final TrainingProgramElement3 trainingProgramElement;
    public final TrainingProgramEnrollmentId trainingProgramEnrollmentId;

    public NextElementViewModel(String programTitle, String nextElementTitle, float programProgressFraction, TrainingProgramEnrollmentId trainingProgramEnrollmentId, TrainingProgramElement3 trainingProgramElement, CoachProfile coach) {
        Intrinsics.checkNotNullParameter(programTitle, "programTitle");
        Intrinsics.checkNotNullParameter(nextElementTitle, "nextElementTitle");
        Intrinsics.checkNotNullParameter(trainingProgramEnrollmentId, "trainingProgramEnrollmentId");
        Intrinsics.checkNotNullParameter(trainingProgramElement, "trainingProgramElement");
        this.programTitle = programTitle;
        this.nextElementTitle = nextElementTitle;
        this.programProgressFraction = programProgressFraction;
        this.trainingProgramEnrollmentId = trainingProgramEnrollmentId;
        this.trainingProgramElement = trainingProgramElement;
        // coach is the only reference field without a null check, so it may be null; equals and
        // hashCode both handle that.
        this.coach = coach;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NextElementViewModel)) {
            return false;
        }
        NextElementViewModel nextElementViewModel = (NextElementViewModel) other;
        // Boxing the floats makes this use Float.equals, which compares bit patterns, so NaN
        // equals NaN while 0.0f and -0.0f differ. This matches the floatToIntBits term in
        // hashCode.
        if (Intrinsics.areEqual(this.programTitle, nextElementViewModel.programTitle) && Intrinsics.areEqual(this.nextElementTitle, nextElementViewModel.nextElementTitle) && Intrinsics.areEqual(Float.valueOf(this.programProgressFraction), Float.valueOf(nextElementViewModel.programProgressFraction)) && Intrinsics.areEqual(this.trainingProgramEnrollmentId, nextElementViewModel.trainingProgramEnrollmentId) && Intrinsics.areEqual(this.trainingProgramElement, nextElementViewModel.trainingProgramElement) && Intrinsics.areEqual(this.coach, nextElementViewModel.coach)) {
            return true;
        }
        return false;
    }

    public final CoachProfile getCoach() {
        return this.coach;
    }

    public final String getNextElementTitle() {
        return this.nextElementTitle;
    }

    public final float getProgramProgressFraction() {
        return this.programProgressFraction;
    }

    public final String getProgramTitle() {
        return this.programTitle;
    }

    public final TrainingProgramElement3 getTrainingProgramElement() {
        return this.trainingProgramElement;
    }

    public final TrainingProgramEnrollmentId getTrainingProgramEnrollmentId() {
        return this.trainingProgramEnrollmentId;
    }

    @Override
    public int hashCode() {
        // A 31-multiplier chain over the fields in constructor order, where a null coach adds 0.
        // With every other field hashing to 0 and no coach, the result is floatToIntBits(fraction)
        // * 29791, wrapping on int overflow.
        int iFloatToIntBits = ((((((((this.programTitle.hashCode() * 31) + this.nextElementTitle.hashCode()) * 31) + Float.floatToIntBits(this.programProgressFraction)) * 31) + this.trainingProgramEnrollmentId.hashCode()) * 31) + this.trainingProgramElement.hashCode()) * 31;
        CoachProfile coachProfile = this.coach;
        return iFloatToIntBits + (coachProfile == null ? 0 : coachProfile.hashCode());
    }

    @Override
    public String toString() {
        // Lists all six fields in constructor order; a missing coach prints as null.
        return "NextElementViewModel(programTitle=" + this.programTitle + ", nextElementTitle=" + this.nextElementTitle + ", programProgressFraction=" + this.programProgressFraction + ", trainingProgramEnrollmentId=" + this.trainingProgramEnrollmentId + ", trainingProgramElement=" + this.trainingProgramElement + ", coach=" + this.coach + ")";
    }
}
