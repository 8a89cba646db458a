package unnamed

enum class Destination2 {
        Dashboard,
        TrainingPrograms,
        TrainingProgramsPremiumPromo,
        Timeline,
        LoggedOutSettings,
        LoggedInSettings;

        companion object {
            /**
             * Index follows declaration order. Any other index throws IllegalStateException.
             */
            fun fromPosition(index: Int): Destination2 =
                values().getOrNull(index) ?: error("Invalid position: $index")
        }
    }
