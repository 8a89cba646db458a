/*
 * Immutable value holding an enrollment id, a title and two optional timestamps, with equality,
 * hashing and text built from all four fields.
 */
package unnamed;

import java.time.ZonedDateTime;
import kotlin.jvm.internal.Intrinsics;

public final class TrainingProgramEnrolledInfo {
    public final ZonedDateTime completedAt;
    public final String title;
    public final TrainingProgramEnrollmentId trainingProgramEnrollmentId;
    public final ZonedDateTime unenrolledAt;

    /**
     * Only the id and title are null-checked, so unenrolledAt and completedAt may be null.
     */
    public TrainingProgramEnrolledInfo(TrainingProgramEnrollmentId trainingProgramEnrollmentId, String title, ZonedDateTime unenrolledAt, ZonedDateTime completedAt) {
        Intrinsics.checkNotNullParameter(trainingProgramEnrollmentId, "trainingProgramEnrollmentId");
        Intrinsics.checkNotNullParameter(title, "title");
        this.trainingProgramEnrollmentId = trainingProgramEnrollmentId;
        this.title = title;
        this.unenrolledAt = unenrolledAt;
        this.completedAt = completedAt;
    }

    public final ZonedDateTime getCompletedAt() {
        return this.completedAt;
    }

    public final String getTitle() {
        return this.title;
    }

    public final TrainingProgramEnrollmentId getTrainingProgramEnrollmentId() {
        return this.trainingProgramEnrollmentId;
    }

    public final ZonedDateTime getUnenrolledAt() {
        return this.unenrolledAt;
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with multiplier 31, and a null timestamp adds 0.
        // With id hash 1, title hash 2 and both timestamps null, the result is
        // ((1*31+2)*31+0)*31+0 = 31713; large values wrap in int arithmetic.
        int hash = ((this.trainingProgramEnrollmentId.hashCode() * 31) + this.title.hashCode()) * 31;
        ZonedDateTime zonedDateTime = this.unenrolledAt;
        int hash2 = (hash + (zonedDateTime == null ? 0 : zonedDateTime.hashCode())) * 31;
        ZonedDateTime zonedDateTime2 = this.completedAt;
        return hash2 + (zonedDateTime2 != null ? zonedDateTime2.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Lists all four fields, and null timestamps print as null.
        return "TrainingProgramEnrolledInfo(trainingProgramEnrollmentId=" + this.trainingProgramEnrollmentId + ", title=" + this.title + ", unenrolledAt=" + this.unenrolledAt + ", completedAt=" + this.completedAt + ")";
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TrainingProgramEnrolledInfo)) {
            return false;
        }
        TrainingProgramEnrolledInfo other = (TrainingProgramEnrolledInfo) obj;
        // Compares the same four fields as hashCode, each null-safely, so equal objects hash
        // alike.
        if (!Intrinsics.areEqual(this.trainingProgramEnrollmentId, other.trainingProgramEnrollmentId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, other.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.unenrolledAt, other.unenrolledAt)) {
            return false;
        }
        // Two null completion times count as equal.
        return Intrinsics.areEqual(this.completedAt, other.completedAt);
    }
}
