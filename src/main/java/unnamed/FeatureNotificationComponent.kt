package unnamed

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.plusAssign

/**
 * The announcement part of the dashboard: shows the earliest announcement not yet dismissed, hands
 * a tap on its action to [callback] and records a dismissal, after which the next one shows.
 */
class FeatureNotificationComponent(
    private val featureNotificationProvider: FeatureNotificationManager,
    private val callback: FeatureNotificationCallback,
) : BasePresenter<FeatureNotificationContract>() {

    interface FeatureNotificationCallback {
        fun onNotification(notification: AbstractWorkoutData)
    }

    override fun onStart() {
        super.onStart()
        disposables += featureNotificationProvider.featureNotification
            .bind()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { (notification, view) -> view?.setFeatureNotification(notification.orNull()) }
        disposables += view.whenAvailable { it.actionClicks }
            .subscribe { callback.onNotification(it) }
        disposables += view.whenAvailable { it.dismissEvents }
            .subscribe { featureNotificationProvider.dismiss(it) }
    }
}
