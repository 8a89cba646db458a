package unnamed

/** The view that FeatureFlagsScene binds: the list of flags, with up clicks and switch changes. */
interface FeatureFlagsView : ViewHolder2 {
    fun setFeatureFlags(flags: List<FeatureFlagsEditor.Flag>)

    fun setUpClicksListener(listener: () -> Unit)

    fun setFeatureFlagChangeListener(listener: (FeatureFlagsEditor.Flag, Boolean) -> Unit)
}
