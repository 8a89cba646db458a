/*
 * Starts a training plan from a duration and a name, delivering a single LocalTimeTrainingPlan.
 * That plan pairs the plan id with its duration. The plan is a value class whose equality, hash
 * code and text all use both fields.
 */
package unnamed;

import java.time.Duration;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Single;

public interface TrainingPlanRepository {
	Single<TrainingPlanRepository.LocalTimeTrainingPlan> startPlan(Duration duration, String name);

	public static final class LocalTimeTrainingPlan {
		public final TrainingPlanId planId;
		public final Duration duration;

		public LocalTimeTrainingPlan(TrainingPlanId planId, Duration duration) {
			// Both fields are null-checked here, which lets hashCode call them without a null
			// guard.
			Intrinsics.checkNotNullParameter(planId, "");
			Intrinsics.checkNotNullParameter(duration, "duration");
			this.planId = planId;
			this.duration = duration;
		}

		public final TrainingPlanId getPlanId() {
			return this.planId;
		}

		public final Duration getDuration() {
			return this.duration;
		}

		@Override
		public boolean equals(Object other) {
			if (this == other) {
				return true;
			} else if (!(other instanceof TrainingPlanRepository.LocalTimeTrainingPlan)) {
				return false;
			} else {
				TrainingPlanRepository.LocalTimeTrainingPlan that = (TrainingPlanRepository.LocalTimeTrainingPlan)other;
				// Intrinsics.areEqual is a null-safe equals. Two plans are equal only when both
				// the id and the duration match.
				if (!Intrinsics.areEqual(this.planId, that.planId)) {
					return false;
				} else if (!Intrinsics.areEqual(this.duration, that.duration)) {
					return false;
				} else {
					return true;
				}
			}
		}

		@Override
		public int hashCode() {
			// Combines the two hashes as 31 times the id hash plus the duration hash, consistent
			// with equals over the same fields.
			return this.planId.hashCode() * 31 + this.duration.hashCode();
		}

		@Override
		public String toString() {
			// A 30-minute Duration prints as duration=PT30M, and the id part uses the planId's own
			// toString.
			return "LocalTimeTrainingPlan(id=" + this.planId + ", duration=" + this.duration + ')';
		}
	}
}
