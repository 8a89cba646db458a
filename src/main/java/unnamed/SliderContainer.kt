package unnamed

import kotlinx.coroutines.flow.Flow

/** The view of ConfigureSliderScene: the zone sliders, their save and up clicks. */
interface SliderContainer : SceneState {
    val upClicks: Flow<Unit>

    /** The zones on the sliders each time save is clicked. */
    fun saveClicks(): Flow<HeartRateZones>

    fun setValues(data: HeartRateZones)

    fun setBusy(busy: Boolean)

    /** Tells that saving failed; dismissAction runs when the message is closed. */
    fun showDismissDialog(dismissAction: () -> Unit)
}
