package unnamed

import io.reactivex.Observable

/** The dashboard's announcement card: shows one announcement and reports its action and dismiss taps. */
interface FeatureNotificationContract : SceneState {

    val actionClicks: Observable<AbstractWorkoutData>

    val dismissEvents: Observable<AbstractWorkoutData>

    fun setFeatureNotification(featureNotification: AbstractWorkoutData?)
}
