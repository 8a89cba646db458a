/*
 * Contract for fetching remotely recorded training-program elements as one Single that wraps the
 * list in a Result4. Each entry is a RemoteElementInfo value that pairs a remote element id with a
 * workout id, an elapsed time and a travelled distance. All four values are required. Equality,
 * hashing and the string form each use all four fields in declaration order.
 */
package unnamed;

import java.time.Duration;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Single;

public interface RemoteElementRepository {
    Single<Result4<List<RemoteElementInfo>>> getElements();

    /**
     * Immutable value type: every field is final, and all four fields decide equality.
     */
    public static final class RemoteElementInfo {
        public final TrainingProgramElementId remoteTrainingProgramElementId;
        public final WorkoutId workoutId;
        public final Duration elapsedTime;
        public final Distance travelledDistance;

        public RemoteElementInfo(TrainingProgramElementId remoteTrainingProgramElementId,
                                 WorkoutId workoutId, Duration elapsedTime, Distance travelledDistance) {
            // Any null argument throws here. This is what lets hashCode below call each field's
            // hashCode without null checks.
            Intrinsics.checkNotNullParameter(remoteTrainingProgramElementId, "remoteTrainingProgramElementId");
            Intrinsics.checkNotNullParameter(workoutId, "workoutId");
            Intrinsics.checkNotNullParameter(elapsedTime, "elapsedTime");
            Intrinsics.checkNotNullParameter(travelledDistance, "travelledDistance");
            this.remoteTrainingProgramElementId = remoteTrainingProgramElementId;
            this.workoutId = workoutId;
            this.elapsedTime = elapsedTime;
            this.travelledDistance = travelledDistance;
        }

        public final Duration getElapsedTime() {
            return this.elapsedTime;
        }

        public final TrainingProgramElementId getRemoteTrainingProgramElementId() {
            return this.remoteTrainingProgramElementId;
        }

        public final Distance getTravelledDistance() {
            return this.travelledDistance;
        }

        public final WorkoutId getWorkoutId() {
            return this.workoutId;
        }

        /**
         * Compares the fields in declaration order and stops at the first mismatch; anything that
         * is not a RemoteElementInfo is unequal.
         */
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof RemoteElementInfo)) {
                return false;
            }
            RemoteElementInfo remoteElementInfo = (RemoteElementInfo) obj;
            if (!Intrinsics.areEqual(this.remoteTrainingProgramElementId, remoteElementInfo.remoteTrainingProgramElementId)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.workoutId, remoteElementInfo.workoutId)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.elapsedTime, remoteElementInfo.elapsedTime)) {
                return false;
            }
            return Intrinsics.areEqual(this.travelledDistance, remoteElementInfo.travelledDistance);
        }

        public int hashCode() {
            // Folds the field hashes with multiplier 31, and int overflow simply wraps. For
            // example, field hashes 1, 2, 3 and 4 give ((1*31+2)*31+3)*31+4 = 31810.
            return (((((this.remoteTrainingProgramElementId.hashCode() * 31) + this.workoutId.hashCode()) * 31) + this.elapsedTime.hashCode()) * 31) + this.travelledDistance.hashCode();
        }

        public String toString() {
            // Each field is printed with its own toString, in the same order as the constructor
            // parameters.
            return "RemoteElementInfo(remoteTrainingProgramElementId=" + this.remoteTrainingProgramElementId + ", workoutId=" + this.workoutId + ", elapsedTime=" + this.elapsedTime + ", travelledDistance=" + this.travelledDistance + ")";
        } // end function


    } // end RemoteElementInfo


} // end RemoteElementRepository
