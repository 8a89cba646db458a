package unnamed

/**
 * The first scene of the device connection flow that [SceneTransitionRegistry] knows; the
 * transition registered from it goes on to [IntroScene]. The registry keys on the class only.
 */
abstract class StartScene<V : SceneState> : BasePresenter<V>()
