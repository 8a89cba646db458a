package unnamed

/**
 * A navigator that shows one child navigator at a time: navigating puts the new child in place of
 * the shown one, and when the shown child finishes this navigator finishes too.
 */
abstract class NavigatorController @JvmOverloads constructor(
    savedState: NavOptions? = null,
) : NavigationViewModel(savedState) {

    /** The child shown first. */
    abstract fun createInitialNavigator(): Navigator

    final override fun getNavigators(): List<Navigator> = listOf(createInitialNavigator())

    fun navigateTo(navigator: Navigator) {
        replace(navigator)
    }
}
