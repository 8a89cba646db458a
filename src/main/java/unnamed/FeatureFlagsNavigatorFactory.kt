package unnamed

/** Makes the screen where the feature flags are switched. */
interface FeatureFlagsNavigatorFactory {
    fun create(listener: FeatureFlagsPresenter.Listener): Navigator
}
