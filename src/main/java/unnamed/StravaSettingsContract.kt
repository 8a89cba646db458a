package unnamed

import io.reactivex.Observable

/** The Strava settings screen: the connected account's email and a button that disconnects it. */
interface StravaSettingsContract : SceneState {
    val upClicks: Observable<Unit>

    val disconnectClicks: Observable<Unit>

    fun showEmailAddress(emailAddress: EmailAddress)
}
