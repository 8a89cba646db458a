/*
 * Relays availability changes from a service reached through the attached view to a
 * StatusListener. On creation the presenter subscribes through the view's whenAvailable, sends
 * true to onAvailable and false to onUnavailable, and keeps the subscription in disposables.
 */
package unnamed

import android.view.ViewGroup
import android.widget.FrameLayout
import io.reactivex.rxkotlin.plusAssign

class AvailabilityPresenter(private val listener: StatusListener) : BasePresenter<StatusView>(null), SceneViewFactory2 {

    override fun createViewHolder(viewGroup: ViewGroup): ViewHolder2 =
        DisconnectStravaConfirmView(FrameLayout(viewGroup.context))

    override fun getKey(): PresenterKey = createKey()

    interface StatusListener {
        fun onAvailable()
        fun onUnavailable()
    }

    private fun dispatchAvailability(available: Boolean?) {
        when (available) {
            true -> listener.onAvailable()
            false -> listener.onUnavailable()
            // A null emission carries no state, so neither callback fires.
            null -> Unit
        }
    }

    override fun onCreate() {
        super.onCreate()

        disposables += view.whenAvailable { service ->
            service.availabilityChanges()
        }.subscribe { available ->
            dispatchAvailability(available)
        }
    }

    companion object {
        fun createKey(): PresenterKey {
            // Suffixing the class-derived key keeps this presenter's key distinct from the plain
            // forClass key.
            return PresenterKey(PresenterKey.forClass(AvailabilityPresenter::class).value + "_new")
        }
    }
}
