/*
 * Value holder with final fields for a suggested workout: plan id, name, block count, estimated
 * maximum duration and the list of blocks. Equality, hash code and string form use all five
 * fields. Two models with the same plan id but different block lists are therefore not equal.
 */
package unnamed;

import java.time.Duration;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class SuggestedWorkoutViewModel {
    public final int blocksCount;
    public final RemotePlanId id;
    public final Duration maxEstimatedDuration;
    public final String name;
    /**
     * The list is stored as given, not copied, so later changes by the caller show through
     * getWorkout and alter equals and hashCode.
     */
    public final List<IntervalWorkoutBlock> workout;

    /**
     * Rejects a null id, name, duration or workout with an exception that names the parameter.
     * blocksCount is stored as passed and is not compared with workout.size().
     */
    public SuggestedWorkoutViewModel(RemotePlanId id, String name, int blocksCount, Duration maxEstimatedDuration, List<IntervalWorkoutBlock> workout) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(maxEstimatedDuration, "maxEstimatedDuration");
        Intrinsics.checkNotNullParameter(workout, "workout");
        this.id = id;
        this.name = name;
        this.blocksCount = blocksCount;
        this.maxEstimatedDuration = maxEstimatedDuration;
        this.workout = workout;
    }

    public final RemotePlanId getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final int getBlocksCount() {
        return this.blocksCount;
    }

    public final Duration getMaxEstimatedDuration() {
        return this.maxEstimatedDuration;
    }

    public final List<IntervalWorkoutBlock> getWorkout() {
        return this.workout;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SuggestedWorkoutViewModel)) {
            return false;
        }
        SuggestedWorkoutViewModel suggestedWorkoutViewModel = (SuggestedWorkoutViewModel) other;
        // The cheap int comparison of blocksCount sits between object comparisons; all five must
        // match for equality.
        return Intrinsics.areEqual(this.id, suggestedWorkoutViewModel.id) && Intrinsics.areEqual(this.name, suggestedWorkoutViewModel.name) && this.blocksCount == suggestedWorkoutViewModel.blocksCount && Intrinsics.areEqual(this.maxEstimatedDuration, suggestedWorkoutViewModel.maxEstimatedDuration) && Intrinsics.areEqual(this.workout, suggestedWorkoutViewModel.workout);
    }

    @Override
    public int hashCode() {
        // Folds the fields with the multiply-by-31 pattern, wrapping silently on int overflow. If
        // every field hash is 1 and blocksCount is 1, the result is ((((1*31+1)*31+1)*31+1)*31)+1
        // = 954305.
        return (((((((this.id.hashCode() * 31) + this.name.hashCode()) * 31) + this.blocksCount) * 31) + this.maxEstimatedDuration.hashCode()) * 31) + this.workout.hashCode();
    }

    @Override
    public String toString() {
        return "SuggestedWorkoutViewModel(id=" + this.id + ", name=" + this.name + ", blocksCount=" + this.blocksCount + ", maxEstimatedDuration=" + this.maxEstimatedDuration + ", workout=" + this.workout + ")";
    }
}
