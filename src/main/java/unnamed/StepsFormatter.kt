package unnamed

/**
 * Sealed, so a when over the three formatters is exhaustive. Within each formatter both methods
 * convert the steps with the same converter, so target and text match.
 */
sealed class StepsFormatter {
    abstract fun toActivity(steps: Int): WorkoutTarget
    abstract fun toText(steps: Int): String

    class TimeFormatter(
        private val converter: StepsToTimeConverter = DefaultStepsToTimeConverter()
    ): StepsFormatter() {
        override fun toActivity(steps: Int): WorkoutTarget =
            WorkoutTarget.TimeTarget(converter.convert(steps))

        override fun toText(steps: Int): String =
            DurationFormatter.format2(converter.convert(steps))
    }

    class RestFormatter(
        private val converter: StepsToRestConverter = DefaultStepsToRestConverter()
    ): StepsFormatter() {
        /**
         * Rest also becomes a time target; only the step conversion differs from TimeFormatter.
         */
        override fun toActivity(steps: Int): WorkoutTarget =
            WorkoutTarget.TimeTarget(converter.convert(steps))

        override fun toText(steps: Int): String =
            DurationFormatter.format2(converter.convert(steps))
    }

    class DistanceStepsFormatter(
        private val converter: StepsToDistanceConverter = DefaultStepsToDistanceConverter()
    ): StepsFormatter() {
        override fun toActivity(steps: Int): WorkoutTarget =
            WorkoutTarget.DistanceTarget(converter.convert(steps))

        override fun toText(steps: Int): String =
            DistanceFormatter.formatMeters(converter.convert(steps))
    }
}
