package unnamed

/**
 * The device connection flow's introduction, shown after [StartScene] and before the device found
 * (DeviceListPresenter). [SceneTransitionRegistry] keys on the class only.
 */
abstract class IntroScene<V : SceneState> : BasePresenter<V>()
