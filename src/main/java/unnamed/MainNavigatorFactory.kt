package unnamed

/** Makes the main navigator: the landing pager and every flow reached from it. */
interface MainNavigatorFactory {

    /** Builds it again from saved [navOptions], for the user stored in them. */
    fun create(listener: MainNavigator.Listener, navOptions: NavOptions?): MainNavigator

    /** Builds it for [userId] (null when nobody is logged in), opened on [initialPage]. */
    fun create(userId: UserId?, initialPage: MainNavigator.Page, listener: MainNavigator.Listener): MainNavigator
}
