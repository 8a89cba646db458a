/*
 * Passes the flag list and both listeners straight through to the custom FeatureFlagsView at the
 * root.
 */
package unnamed

import android.view.View

/** Binds FeatureFlagsScene to the FeatureFlagsView at the root of layout feature_flags_scene. */
class FeatureFlagsViewHolder(override val view: View) : FeatureFlagsView {
    /**
     * The cast throws ClassCastException at construction if the root is any other view type.
     */
    private val flagsView = view as pelsanor.connect.featureflags.navigation.internal.FeatureFlagsView

    override fun setFeatureFlags(flags: List<FeatureFlagsEditor.Flag>) {
        flagsView.featureFlags = flags
    }

    override fun setUpClicksListener(listener: () -> Unit) {
        flagsView.upClicksListener = listener
    }

    override fun setFeatureFlagChangeListener(listener: (FeatureFlagsEditor.Flag, Boolean) -> Unit) {
        flagsView.featureFlagChangeListener = listener
    }
}
