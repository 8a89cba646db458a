package unnamed

import java.time.ZonedDateTime
import io.reactivex.Observable
import arrow.core.Option
import io.reactivex.subjects.PublishSubject
import arrow.core.toOption

class FeatureNotificationManager(
    private val dismissalsProvider: ListenerRegistry3,
    private val firstInstallDateTime: ZonedDateTime,
    featureNotificationProviders: List<FeatureNotificationProvider>
) {
    private val featureNotificationProviders = featureNotificationProviders
    private val notificationSubject = PublishSubject.create<Unit>()

    /**
     * The remote-flag check runs once, on first access; if it fails then, this stays a single
     * empty value.
     */
    val featureNotification: Observable<Option<FeatureNotification>> by lazy {
        if (FeatureFlags.isRemoteFlagCached.not()) {
            Observable.just(Option.empty())
        } else {
            fun unwrapOptions(it: Array<Any?>) = it.map { it as Option<FeatureNotification> }.toList()

            fun List<Option<FeatureNotification>>.findEarliestUndismissed(): Option<FeatureNotification> =
                definedNotifications()
                    .filter(::isAfterInstallDate)
                    .minByOrNull { it.timestamp }
                    .toOption()

            notificationSubject
                .startWith(Unit)
                .switchMap {
                    // combineLatest emits only once every provider has emitted at least once.
                    Observable.combineLatest(
                        featureNotificationProviders.map { featureNotificationProvider ->
                            featureNotificationProvider.notification()
                        }
                    ) { unwrapOptions(it) }
                }
                .map { options -> options.findEarliestUndismissed() }
                .distinctUntilChanged()
        }
    }

    fun dismiss(notification: FeatureNotification) {
        // Recorded before signalling so the re-read of providers already sees the dismissal.
        dismissalsProvider.dismiss(notification)
        notificationSubject.onNext(Unit)
    }

    private fun List<Option<FeatureNotification>>.definedNotifications(): List<FeatureNotification> =
        filter { it.isDefined() }
            .map { it.orNull()!! }

    /**
     * Strictly after: a notification timestamped exactly at install time is left out.
     */
    private fun isAfterInstallDate(notification: FeatureNotification) =
        notification.timestamp.isAfter(firstInstallDateTime)
}
