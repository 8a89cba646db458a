package unnamed

/**
 * A navigator that writes down where it is, so that it can be built again in the same place
 * (its constructor takes the NavOptions back).
 */
interface SceneNavigator : Navigator {

    fun createNavOptions(): NavOptions
}
