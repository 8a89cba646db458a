/*
 * Immutable value describing a suggested workout: remote id, name, block count, maximum estimated
 * duration and the list of interval blocks. The constructor rejects null for every reference
 * field, and equals, hashCode and toString cover all five fields in the same order.
 */
package unnamed;

import java.time.Duration;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class SuggestedWorkoutInfo {
    final public RemotePlanId remoteId;
    final public String name;

    /**
     * Stored as given and never checked against the size of workout.
     */
    final public int blocksCount;
    final public Duration maxEstimatedDuration;

    /**
     * Stored as passed in without a copy, so later changes the caller makes to that list show here
     * and alter equals and hashCode.
     */
    final public List<IntervalWorkoutBlock> workout;

    public SuggestedWorkoutInfo(RemotePlanId remoteId, String name, int blocksCount, Duration maxEstimatedDuration, List<IntervalWorkoutBlock> workout) {
        Intrinsics.checkNotNullParameter(remoteId, "remoteId");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(maxEstimatedDuration, "maxEstimatedDuration");
        Intrinsics.checkNotNullParameter(workout, "workout");
        this.remoteId = remoteId;
        this.name = name;
        this.blocksCount = blocksCount;
        this.maxEstimatedDuration = maxEstimatedDuration;
        this.workout = workout;
    }

    public final int getBlocksCount() {
        return this.blocksCount;
    }

    public final Duration getMaxEstimatedDuration() {
        return this.maxEstimatedDuration;
    }

    public final String getName() {
        return this.name;
    }

    public final RemotePlanId getRemoteId() {
        return this.remoteId;
    }

    public final List<IntervalWorkoutBlock> getWorkout() {
        return this.workout;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof also rejects null.
        if (!(other instanceof SuggestedWorkoutInfo)) {
            return false;
        }
        SuggestedWorkoutInfo otherSuggestedWorkoutInfo = (SuggestedWorkoutInfo) other;
        if (!Intrinsics.areEqual(this.remoteId, otherSuggestedWorkoutInfo.remoteId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, otherSuggestedWorkoutInfo.name)) {
            return false;
        }
        if (this.blocksCount != otherSuggestedWorkoutInfo.blocksCount) {
            return false;
        }
        if (!Intrinsics.areEqual(this.maxEstimatedDuration, otherSuggestedWorkoutInfo.maxEstimatedDuration)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.workout, otherSuggestedWorkoutInfo.workout)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the five hashes as ((((a*31+b)*31+c)*31+d)*31+e); with hashes 1,2,3,4,5 that gives
        // 33, 1026, 31810, then 986115, wrapping on overflow, and no null guard is needed because
        // the constructor rejects nulls.
        return (((((((this.remoteId.hashCode() * 31) + this.name.hashCode()) * 31) + this.blocksCount) * 31) + this.maxEstimatedDuration.hashCode()) * 31) + this.workout.hashCode();
    }

    @Override
    public String toString() {
        return "SuggestedWorkoutInfo(remoteId=" + this.remoteId + ", name=" + this.name + ", blocksCount=" + this.blocksCount + ", maxEstimatedDuration=" + this.maxEstimatedDuration + ", workout=" + this.workout + ")";
    }
}
