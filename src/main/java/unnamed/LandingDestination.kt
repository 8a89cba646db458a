/*
 * Names the landing destinations; fromPosition maps an index to its entry, so 3 gives Timeline and
 * 6 throws.
 */
package unnamed

enum class LandingDestination {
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
            fun fromPosition(index: Int): LandingDestination =
                values().getOrNull(index) ?: error("Invalid position: $index")
        }
    }
