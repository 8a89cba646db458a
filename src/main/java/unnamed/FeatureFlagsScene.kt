package unnamed

import android.view.ViewGroup
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class FeatureFlagsScene(
    private val featureFlagsEditor: FeatureFlagsEditor,
    private val listener: FeatureFlagsListener
) : CoroutinesScene<FeatureFlagsView>(null), SceneViewFactory2 {
    override fun onStart() {
        // The collection job is added to stopJobs so it stops with the scene. Each emitted flag
        // list reaches the view only while one is attached.
        stopJobs.add(scope.launch {
            featureFlagsEditor.flowFlags().onEach { flags ->
                view?.setFeatureFlags(flags)
            }.collect()
        })
    }

    override fun createViewHolder(parent: ViewGroup): ViewHolder2 =
        FeatureFlagsViewHolder(parent.inflateView(R.layout.feature_flags_scene))

    override fun bindView(v: FeatureFlagsView) {
        super.bindView(v)

        v.setUpClicksListener { listener.flagClicked() }
        v.setFeatureFlagChangeListener { featureFlag, isEnabled ->
            scope.launch {
                featureFlagsEditor.setFlag(featureFlag, isEnabled)
            }
        }
    }

    interface FeatureFlagsListener {
        fun flagClicked()
    }
}
