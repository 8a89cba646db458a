/*
 * Emits the Strava notification, wrapped in an Option, when the user account has no Strava access
 * token and the notification was not dismissed. Otherwise it emits an empty Option. The dismissal
 * is checked when notification() is called, so a dismissal made later does not change a stream
 * that has already been returned.
 */
package unnamed

import arrow.core.Option
import arrow.core.toOption
import io.reactivex.Observable
import pelsanor.connect.web.useraccount.UserAccountService

/**
 * Offers connecting Strava while the user's account has no Strava connection, unless the
 * announcement was dismissed.
 */
class StravaFeatureNotificationProvider(
        private val userAccountService: UserAccountService,
        private val dismissalsProvider: ListenerRegistry3,
        private val notification: SinceDateLimit2021 = SinceDateLimit2021()
) : FeatureNotificationProvider {

    override fun notification(): Observable<Option<AbstractWorkoutData>> =
        if (dismissalsProvider.isDismissed(notification)) {
            Observable.just(Option.empty())
        } else {
            userAccountService.getUserAccount()
                .map<Option<AbstractWorkoutData>> { account ->
                    // An account that could not be read shows nothing.
                    if (account is Result4.Success && account.value.stravaAccessToken == null) {
                        notification.toOption()
                    } else {
                        Option.empty()
                    }
                }
                .toObservable()
        }

    /**
     * The factory holds the account service, so each creation passes only the dismissal registry.
     * The provider then uses the default notification.
     */
    class Factory(private val userAccountService: UserAccountService) {
        fun create(dismissalsProvider: ListenerRegistry3): StravaFeatureNotificationProvider =
            StravaFeatureNotificationProvider(userAccountService, dismissalsProvider)
    }
}
