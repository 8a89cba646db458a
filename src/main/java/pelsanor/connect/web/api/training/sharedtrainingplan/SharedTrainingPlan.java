/*
 * Pairs a coach with a training plan, read from and written to a JSON object under the keys
 * "coach" and "training_plan" by the matching adapter. Both parts are required and never null once
 * built, and equality, hashing and the text form are all derived from just these two values.
 */
package pelsanor.connect.web.api.training.sharedtrainingplan;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

import pelsanor.connect.web.api.training.coaches.Coach;
import pelsanor.connect.web.api.training.enrollments.TrainingPlan;

@JsonClass(generateAdapter = true)
public final class SharedTrainingPlan {
    public final Coach coach;
    public final TrainingPlan trainingPlan;

    public SharedTrainingPlan(@Json(name = "coach") Coach coach, @Json(name = "training_plan") TrainingPlan trainingPlan) {
        // Kotlin's parameter check throws if either argument is null, so every constructed
        // instance holds two non-null parts.
        Intrinsics.checkNotNullParameter(coach, "coach");
        Intrinsics.checkNotNullParameter(trainingPlan, "trainingPlan");
        this.coach = coach;
        this.trainingPlan = trainingPlan;
    }

    public final Coach getCoach() {
        return this.coach;
    }

    public final TrainingPlan getTrainingPlan() {
        return this.trainingPlan;
    }

    /**
     * Builds a new instance instead of changing this one; both fields are final, so a changed copy
     * is the only way to alter either part.
     */
    public final SharedTrainingPlan copy(@Json(name = "coach") Coach coach, @Json(name = "training_plan") TrainingPlan trainingPlan) {
        Intrinsics.checkNotNullParameter(coach, "coach");
        Intrinsics.checkNotNullParameter(trainingPlan, "trainingPlan");
        return new SharedTrainingPlan(coach, trainingPlan);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if(!(other instanceof SharedTrainingPlan)) {
            return false;
        } else {
            SharedTrainingPlan that = (SharedTrainingPlan)other;
            if(!Intrinsics.areEqual(this.coach, that.coach)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.trainingPlan, that.trainingPlan);
            }
        }
    }

    @Override
    public int hashCode() {
        // Combines the hashes as coach * 31 + plan, over the same two fields that equals compares,
        // so equal objects hash alike.
        int result = this.coach.hashCode();
        return result * 31 + this.trainingPlan.hashCode();
    }

    @Override
    public String toString() {
        return "SharedTrainingPlan(coach=" + this.coach + ", trainingPlan=" + this.trainingPlan + ')';
    }
}
