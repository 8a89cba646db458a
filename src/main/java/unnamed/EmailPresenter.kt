/*
 * Shows an email address on the settings screen and passes the screen's disconnect and up clicks
 * on to a Listener.
 */
package unnamed

import android.view.ViewGroup
import io.reactivex.rxkotlin.plusAssign

class EmailPresenter(
    private val emailAddress: EmailAddress,
    private val listener: Listener
) : BasePresenter<StravaSettingsContract>(), SceneViewFactory2 {

    companion object {

        fun createKey(): PresenterKey {
            // Every instance builds its key with the same value: the class-based key with "_new"
            // appended.
            return PresenterKey(value = PresenterKey.forClass(EmailPresenter::class).value + "_new")
        }
    }

    private val key: PresenterKey = createKey()

    override fun getKey(): PresenterKey {
        return key
    }

    override fun createViewHolder(viewGroup: ViewGroup): ViewHolder2 =
        StravaSettingsView(viewGroup.inflateView(R.layout.strava_settings))

    override fun bindView(v: StravaSettingsContract) {
        super.bindView(v)
        v.showEmailAddress(emailAddress)
    }

    override fun onStart() {
        super.onStart()
        // Each click stream is subscribed when the presenter starts and kept in disposables. The
        // listener learns only that a click happened and gets no data.
        disposables += view.whenAvailable {
            it.disconnectClicks
        }.subscribe { listener.onDisconnectClicked() }
        disposables += view.whenAvailable {
            it.upClicks
        }.subscribe { listener.onUpClicked() }
    }

    interface Listener {
        fun onUpClicked()
        fun onDisconnectClicked()
    }
}
