/*
 * Models workout segments, each with an id, a duration and a label built from Resources. Time,
 * Rest and OffErg store their duration and format it with DurationFormatter2. Distance derives its
 * duration from its metres and builds its label from a string resource filled with the metre
 * value.
 */
package unnamed

import android.content.res.Resources
import java.time.Duration

sealed class WorkoutSegment {
    abstract val duration: Duration
    abstract val id: SegmentId
    abstract fun toLabel(resources: Resources): String

    data class Time(override val duration: Duration, override val id: SegmentId) : WorkoutSegment() {
        override fun toLabel(resources: Resources): String {
            return DurationFormatter2.instance.format2(duration)
        }
    }

    data class Rest(override val duration: Duration, override val id: SegmentId) : WorkoutSegment() {
        override fun toLabel(resources: Resources): String {
            return DurationFormatter2.instance.format2(duration)
        }
    }

    data class OffErg(override val duration: Duration, override val id: SegmentId) : WorkoutSegment() {
        override fun toLabel(resources: Resources): String {
            return DurationFormatter2.instance.format2(duration)
        }
    }

    data class Distance(private val distance: unnamed.Distance, override val id: SegmentId) : WorkoutSegment() {
        /**
         * Dividing metres by 500/135 metres per second gives seconds, so 2000 m takes 540 s; toInt
         * drops any fraction.
         */
        override val duration: Duration
            get() {
                // Estimated from a fixed pace of 135 seconds per 500 m.
                return (distance.meters / (500.0 / 135)).toInt().seconds
            }

        override fun toLabel(resources: Resources): String {
            return resources.getString(R.string.workout_summary_stat_distance_label, distance.meters.toString())
        }
    }
}
