package unnamed

/**
 * Hands an activity its navigator. The navigator outlives the activity (a new activity after a
 * configuration change gets the same one); only once it is destroyed is a new one made, from the
 * saved state when there is one.
 */
abstract class ActivityComponent<N : Navigator> {

    private var navigator: N? = null

    abstract fun create(navOptions: NavOptions?): N

    fun navigatorFor(savedState: NavOptions?): N =
        navigator?.takeUnless { it.isDestroyed() } ?: create(savedState).also { navigator = it }

    /** The state of the current navigator, to be given back to [navigatorFor] later. */
    fun saveNavigatorState(): NavOptions? = (navigator as? SceneNavigator)?.createNavOptions()
}
