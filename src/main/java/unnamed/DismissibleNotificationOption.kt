/*
 * Emits a single-item stream holding the notification, or an empty option if the dismissals
 * provider reports it as dismissed. The dismissal check runs when notification() is called, not
 * when the stream is subscribed.
 */
package unnamed

import io.reactivex.Observable
import arrow.core.Option
import arrow.core.toOption

class DismissibleNotificationOption(
        private val dismissalsProvider: ListenerRegistry3,
        private val notification: AbstractWorkoutData = SinceDateLimit()
) : FeatureNotificationProvider {
    override fun notification(): Observable<Option<AbstractWorkoutData>> =
        if (dismissalsProvider.isDismissed(notification)) {
            Observable.just(Option.empty())
        } else {
            Observable.just(notification.toOption())
        }

    /**
     * Builds an instance that uses the default SinceDateLimit notification.
     */
    companion object Factory {
        fun create(
                dismissalsProvider: ListenerRegistry3
        ): DismissibleNotificationOption {
            return DismissibleNotificationOption(dismissalsProvider)
        }
    }
}
