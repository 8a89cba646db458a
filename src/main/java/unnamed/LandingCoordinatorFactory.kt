package unnamed

/** Makes the landing navigator: the pager of dashboard, training programs, timeline and settings. */
interface LandingCoordinatorFactory {
    fun create(listener: LandingCoordinator.CoordinatorListener, navOptions: NavOptions?): LandingCoordinator
}
