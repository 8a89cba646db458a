package unnamed

/** A view that changes what it shows by whether a heart-rate device is available. */
interface HeartRateAvailableContainer : SceneState {
    fun setHeartRateEnabled(z: Boolean)
}
