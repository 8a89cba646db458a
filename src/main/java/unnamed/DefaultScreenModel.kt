package unnamed

/** Makes the feature flags screen, which edits the flags of [FeatureFlags] in place. */
class DefaultScreenModel : FeatureFlagsNavigatorFactory {

    override fun create(listener: FeatureFlagsPresenter.Listener): Navigator =
        FeatureFlagsPresenter(ReflectionBasedFeatureFlagsEditor(), listener)
}
