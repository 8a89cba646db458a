package unnamed

import android.view.ViewGroup
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class FeatureFlagsScene(
    private val featureFlagsEditor: FeatureFlagsEditor,
    private val listener: FeatureFlagsListener
) : BaseScene<FeatureFlagsView>(null), ViewHolderDelegate {
    override fun onStart() {
        // The collection job is added to disposables so it stops with the scene. Each emitted flag
        // list reaches the view only while one is attached.
        disposables += scope.launch {
            featureFlagsEditor.getFeatureFlags().onEach { flags ->
                getView()?.setFeatureFlags(flags)
            }.collect()
        }
    }

    override fun getHolder(parent: ViewGroup): SceneViewHolder =
        FeatureFlagsViewHolder(parent.inflateView(R.layout.feature_flags_scene))

    override fun attach(v: FeatureFlagsView) {
        super.attach(v)

        v.setUpClicksListener { listener.flagClicked() }
        v.setFeatureFlagChangeListener { featureFlag, isEnabled ->
            scope.launch {
                featureFlagsEditor.setFeatureFlag(featureFlag, isEnabled)
            }
        }
    }

    interface FeatureFlagsListener {
        fun flagClicked()
    }
}
