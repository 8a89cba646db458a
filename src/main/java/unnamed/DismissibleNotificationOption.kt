package unnamed

import io.reactivex.Observable
import arrow.core.Option
import arrow.core.toOption

class DismissibleNotificationOption(
        private val dismissalsProvider: ListenerRegistry,
        private val notification: NotificationOption = SinceDateLimit()
) : NotificationOptionProvider {
    /**
     * Dismissal is rechecked on each access. Each observable emits one value, which is empty once
     * the option is dismissed.
     */
    override val notificationOption: Observable<Option<NotificationOption>>
        get() = if (dismissalsProvider.isDismissed(notification)) {
            Observable.just(Option.empty())
        } else {
            Observable.just(notification.toOption())
        }

    companion object Factory {
        fun create(
                dismissalsProvider: ListenerRegistry
        ): DismissibleNotificationOption {
            return DismissibleNotificationOption(dismissalsProvider)
        }
    }
}
