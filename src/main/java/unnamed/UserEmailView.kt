package unnamed

import io.reactivex.Observable

/** Tells that Strava is connected, to the account with the email shown, and offers to start a workout. */
interface UserEmailView : SceneState {
    val startWorkoutClicks: Observable<Unit>

    val upClicks: Observable<Unit>

    fun setEmail(email: EmailAddress)
}
