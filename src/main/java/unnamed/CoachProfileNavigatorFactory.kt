package unnamed

/** Builds the navigator that shows one coach's profile. */
interface CoachProfileNavigatorFactory {
    fun create(coach: CoachProfile, listener: CoachProfileNavigator.Listener): Navigator
}
