/*
 * Turns a step count into a workout target and a display text, with three variants that differ
 * only in the converter used. The time and rest variants build time targets formatted by
 * DurationFormatter2; the distance variant builds a distance target formatted in meters. In each
 * variant both methods pass the same count to the same converter, so the text matches the target.
 */
package unnamed

sealed class StepsFormatter {
    abstract fun toActivity(steps: Int): WorkoutTarget
    abstract fun toText(steps: Int): String

    class TimeFormatter(
        private val converter: StepsToTimeConverter = DefaultStepsToTimeConverter()
    ): StepsFormatter() {
        override fun toActivity(steps: Int): WorkoutTarget =
            WorkoutTarget.TimeTarget(converter.convert(steps))

        override fun toText(steps: Int): String =
            DurationFormatter2.instance.format2(converter.convert(steps))
    }

    /**
     * Same output as TimeFormatter, but the duration comes from a StepDurationSource instead of a
     * StepsToTimeConverter.
     */
    class RestFormatter(
        private val converter: StepDurationSource = StepDurationProvider()
    ): StepsFormatter() {
        override fun toActivity(steps: Int): WorkoutTarget =
            WorkoutTarget.TimeTarget(converter.getStepDuration(steps))

        override fun toText(steps: Int): String =
            DurationFormatter2.instance.format2(converter.getStepDuration(steps))
    }

    class DistanceStepsFormatter(
        private val converter: StepsToDistanceConverter = DelayProvider()
    ): StepsFormatter() {
        override fun toActivity(steps: Int): WorkoutTarget =
            WorkoutTarget.DistanceTarget(converter.createDelay(steps))

        override fun toText(steps: Int): String =
            DistanceFormatter.INSTANCE.formatMeters(converter.createDelay(steps))
    }
}
