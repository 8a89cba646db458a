/*
 * Holds the figures shown for a finished program: plans completed out of the total, the program's
 * start and end with the days between them, total workout time and total distance. Each part is an
 * immutable value object whose constructor runs Kotlin-style null checks, with equality, hashing
 * and text output built field by field. ProgramDuration works out its day count once, at
 * construction, so every getter only reads a stored field.
 */
package unnamed;

import java.time.Duration;
import java.time.ZonedDateTime;
import kotlin.jvm.internal.Intrinsics;

public final class FinishedResultsElement extends MarkerBase {
    public final CompletedPlans completedPlans;
    public final ProgramDuration programDuration;
    public final Duration totalWorkoutTime;
    public final Distance totalDistance;

    /**
     * Every argument is checked for null before any field is set, so a null argument throws at
     * once and no partly built object is returned.
     */
    public FinishedResultsElement(CompletedPlans completedPlans, ProgramDuration programDuration, Duration totalWorkoutTime, Distance totalDistance) {
        super(null);
        Intrinsics.checkNotNullParameter(completedPlans, "completedPlans");
        Intrinsics.checkNotNullParameter(programDuration, "programDuration");
        Intrinsics.checkNotNullParameter(totalWorkoutTime, "totalWorkoutTime");
        Intrinsics.checkNotNullParameter(totalDistance, "totalDistance");
        this.completedPlans = completedPlans;
        this.programDuration = programDuration;
        this.totalWorkoutTime = totalWorkoutTime;
        this.totalDistance = totalDistance;
    }

    public final CompletedPlans getCompletedPlans() {
        return completedPlans;
    }

    public final ProgramDuration getProgramDuration() {
        return programDuration;
    }

    public final Distance getTotalDistance() {
        return totalDistance;
    }

    public final Duration getTotalWorkoutTime() {
        return totalWorkoutTime;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Because the class is final, this instanceof test accepts exactly FinishedResultsElement
        // instances.
        if (!(other instanceof FinishedResultsElement)) {
            return false;
        }
        FinishedResultsElement finishedResultsElement = (FinishedResultsElement) other;
        if (!Intrinsics.areEqual(this.completedPlans, finishedResultsElement.completedPlans)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.programDuration, finishedResultsElement.programDuration)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.totalWorkoutTime, finishedResultsElement.totalWorkoutTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.totalDistance, finishedResultsElement.totalDistance)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the field hashes with the multiplier 31 in field order; the constructor's null
        // checks are why no null branch is needed.
        return (((((this.completedPlans.hashCode() * 31) + this.programDuration.hashCode()) * 31) + this.totalWorkoutTime.hashCode()) * 31) + this.totalDistance.hashCode();
    }

    @Override
    public String toString() {
        return "FinishedResultsElement(completedPlans=" + this.completedPlans + ", programDuration=" + this.programDuration + ", totalWorkoutTime=" + this.totalWorkoutTime + ", totalDistance=" + this.totalDistance + ')';
    }

    /**
     * Plan counts, finished against total; nothing ties the two together, so negative values or
     * finishedPlans above totalPlans are stored as given.
     */
    public static final class CompletedPlans {
        public final int finishedPlans;
        public final int totalPlans;

        public CompletedPlans(int finishedPlans, int totalPlans) {
            this.finishedPlans = finishedPlans;
            this.totalPlans = totalPlans;
        }

        public final int getFinishedPlans() {
            return this.finishedPlans;
        }

        public final int getTotalPlans() {
            return this.totalPlans;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof CompletedPlans)) {
                return false;
            }
            CompletedPlans completedPlans = (CompletedPlans) other;
            if (this.finishedPlans != completedPlans.finishedPlans) {
                return false;
            }
            if (this.totalPlans != completedPlans.totalPlans) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Example: 3 finished out of 10 gives 3*31+10 = 103.
            return (this.finishedPlans * 31) + this.totalPlans;
        }

        @Override
        public String toString() {
            return "CompletedPlans(finishedPlans=" + this.finishedPlans + ", totalPlans=" + this.totalPlans + ')';
        }
    }

    /**
     * The program's start and end dates and the number of days between them.
     */
    public static final class ProgramDuration {
        public final ZonedDateTime programStartDate;
        public final ZonedDateTime programEndDate;
        public final int durationDays;

        public ProgramDuration(ZonedDateTime programStartDate, ZonedDateTime programEndDate) {
            Intrinsics.checkNotNullParameter(programStartDate, "programStartDate");
            Intrinsics.checkNotNullParameter(programEndDate, "programEndDate");
            this.programStartDate = programStartDate;
            this.programEndDate = programEndDate;
            // The day count comes from DurationCalculator just once and is narrowed to int by the
            // cast; both dates are immutable, so the stored count stays matched to them.
            this.durationDays = (int) DurationCalculator.INSTANCE.daysBetween(this.programStartDate, this.programEndDate);
        }

        public final int getDurationDays() {
            return this.durationDays;
        }

        public final ZonedDateTime getProgramEndDate() {
            return this.programEndDate;
        }

        public final ZonedDateTime getProgramStartDate() {
            return this.programStartDate;
        }

        /**
         * durationDays is left out of equals and hashCode, and of toString, since it is derived
         * from the two dates that are compared.
         */
        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ProgramDuration)) {
                return false;
            }
            ProgramDuration programDuration = (ProgramDuration) other;
            if (!Intrinsics.areEqual(this.programStartDate, programDuration.programStartDate)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.programEndDate, programDuration.programEndDate)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Uses the same 31-multiplier combination over the two dates, both guaranteed non-null
            // by the constructor.
            return (this.programStartDate.hashCode() * 31) + this.programEndDate.hashCode();
        }

        @Override
        public String toString() {
            return "ProgramDuration(programStartDate=" + this.programStartDate + ", programEndDate=" + this.programEndDate + ')';
        }
    }
}
