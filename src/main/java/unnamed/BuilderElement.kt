/*
 * Models the items of a workout builder list as a sealed hierarchy, so a `when` over a
 * BuilderElement must cover every variant. Three variants wrap a WorkoutPlanSource block and copy
 * its numbers into fields. Their equality and hash codes come from the wrapped block alone.
 * Warm-up and cool-down are stateless singletons. EstimatedDuration carries a minimum and maximum
 * duration rather than a block.
 */
package unnamed

import java.time.Duration

sealed class BuilderElement {

    class TimeBlock(val block: WorkoutPlanSource.Block.TimeInterval) : BuilderElement() {
        /**
         * These four values are read from the block once, at construction, and are stored rather
         * than recomputed.
         */
        val repetitions: Int = block.repetitions
        val duration: Duration = block.duration
        val restDuration: Duration = block.restDuration
        val restCount: Int = block.restCount

        /** The plan block this element shows; the builder scene hands it to its listener. */
        val planItem: WorkoutPlanSource.Block get() = block

        /**
         * Only the wrapped block is compared, so two elements built from equal blocks are equal
         * and share a hash code.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is TimeBlock) return false

            if (block != other.block) return false

            return true
        }

        override fun hashCode(): Int {
            return block.hashCode()
        }

        override fun toString(): String {
            return "TimeBlock(block=$block)"
        }


    }

    /**
     * Mirrors TimeBlock but wraps a distance interval, exposing a distance where TimeBlock exposes
     * a duration.
     */
    class BlockElement(val block: WorkoutPlanSource.Block.DistanceInterval) : BuilderElement() {
        val repetitions: Int = block.repetitions
        val distance: Distance = block.distance
        val restDuration: Duration = block.restDuration
        val restCount: Int = block.restCount

        val planItem: WorkoutPlanSource.Block get() = block

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is BlockElement) return false

            if (block != other.block) return false

            return true
        }

        override fun hashCode(): Int {
            return block.hashCode()
        }

        override fun toString(): String {
            return "DistanceBlock(block=$block)"
        }


    }

    /**
     * A single timed rest that carries only a duration: it has no repetitions or rest count.
     */
    class RestBlock(val block: WorkoutPlanSource.Block.TimedBlock) : BuilderElement() {
        val duration: Duration = block.duration

        /**
         * Typed as TimedBlock rather than the general Block, so callers keep the narrower type
         * without casting.
         */
        val planItem: WorkoutPlanSource.Block.TimedBlock get() = block

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is RestBlock) return false

            if (block != other.block) return false

            return true
        }

        override fun hashCode(): Int {
            return block.hashCode()
        }

        override fun toString(): String {
            return "RestBlock(block=$block)"
        }


    }

    /**
     * As objects, every occurrence is the same instance and compares equal by identity.
     */
    object CoolDownBlock : BuilderElement()

    object WarmUpBlock : BuilderElement()

    /**
     * The only variant not backed by a plan block; equality compares both bounds.
     */
    class EstimatedDuration(
        val minimumDuration: Duration,
        val maximumDuration: Duration
    ) : BuilderElement() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is EstimatedDuration) return false

            if (minimumDuration != other.minimumDuration) return false
            if (maximumDuration != other.maximumDuration) return false

            return true
        }

        override fun hashCode(): Int {
            // Combines the two hashes as 31 * min + max, so swapping the bounds usually changes
            // the hash.
            var result = minimumDuration.hashCode()
            result = 31 * result + maximumDuration.hashCode()
            return result
        }

        override fun toString(): String {
            return "EstimatedDuration(minimumDuration=$minimumDuration, maximumDuration=$maximumDuration)"
        }
    }
}
