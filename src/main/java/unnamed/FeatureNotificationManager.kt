/*
 * Publishes the earliest feature notification that any provider still offers and that is dated
 * after the first install. A PublishSubject, seeded with one start value, switchMaps into
 * combineLatest over every provider's notification stream. Each combined list keeps its defined
 * entries, drops those not after the install time, and takes the one with the smallest timestamp.
 * dismiss records the dismissal and then pushes to the subject, which resubscribes to all
 * providers.
 */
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
     * The stream is built once, on first access, so the cached-flag check runs only then. If the
     * flag is not cached, it emits a single empty Option and never updates.
     */
    val featureNotification: Observable<Option<AbstractWorkoutData>> by lazy {
        if (FeatureFlags.isRemoteFlagCached.not()) {
            Observable.just(Option.empty())
        } else {
            fun unwrapOptions(it: Array<Any?>) = it.map { it as Option<AbstractWorkoutData> }.toList()

            fun List<Option<AbstractWorkoutData>>.findEarliestUndismissed(): Option<AbstractWorkoutData> =
                definedNotifications()
                    .filter(::isAfterInstallDate)
                    .minByOrNull { it.timestamp }
                    .toOption()

            notificationSubject
                .startWith(Unit)
                .switchMap {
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

    fun dismiss(notification: AbstractWorkoutData) {
        dismissalsProvider.dismiss(notification)
        notificationSubject.onNext(Unit)
    }

    private fun List<Option<AbstractWorkoutData>>.definedNotifications(): List<AbstractWorkoutData> =
        filter { it.isDefined() }
            .map { it.orNull()!! }

    private fun isAfterInstallDate(notification: AbstractWorkoutData) =
        notification.timestamp.isAfter(firstInstallDateTime)
}
