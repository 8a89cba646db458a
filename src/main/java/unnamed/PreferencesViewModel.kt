package unnamed

/** Screen where the tracked variables are switched on and off; going up cancels. */
class PreferencesViewModel(
    private val sceneKey: PresenterKey,
    private val trackingPreferencesProvider: TrackingPreferencesProvider,
    private val listener: Listener,
) : BaseScreen() {

    interface Listener {
        fun onCancel()
    }

    override fun createScene(state: OptionSelectListener?): ViewPresenter<out SceneState> =
        TrackingPreferencesScene(sceneKey, trackingPreferencesProvider, object : TrackingPreferencesScene.UpClickListener {
            override fun onUpClicked() = listener.onCancel()
        })
}
