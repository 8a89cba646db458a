package unnamed

/**
 * Base of a presenter made of child presenters (PresenterScene): the host's lifecycle calls reach
 * it as [resume], [pause] and [release], which the subclass passes on to its children.
 */
abstract class CompositePresenter<V : SceneState> : BasePresenter<V>() {

    override fun onStart() = resume()

    override fun onPause() = pause()

    override fun onStop() {
        super.onStop()
        release()
    }

    override fun resume() {}

    override fun pause() {}

    override fun release() {}
}
