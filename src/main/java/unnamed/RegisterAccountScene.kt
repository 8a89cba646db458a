/*
 * On start, asks the repository to create the account and passes the Result4 to the listener on
 * the main thread; while it waits, its view is the logging-in layout.
 */
package unnamed

import android.view.ViewGroup
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.plusAssign

/** Creates the account from [details] and signs it in, showing progress meanwhile. */
class RegisterAccountScene(
    private val details: RegistrationInformation,
    private val userAccountCreator: AccountRegistrationRepository,
    private val listener: AccountCreationCallbacks.Listener
) : BasePresenter<ViewGroupHost>(), SceneViewFactory2 {

    override fun onStart() {
        super.onStart()
        // This runs on every start, so a restarted scene calls create again. observeOn keeps the
        // listener calls on the main thread, whatever thread create answers on.
        disposables += userAccountCreator.create(details)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { result ->
                when (result) {
                    is Result4.Success -> listener.onAccountCreated(result.value)
                    is Result4.Failure -> listener.onCreationFailed(result.error)
                }
            }
    }

    /**
     * The layout's root must be a ViewGroup, or the cast throws.
     */
    override fun createViewHolder(viewGroup: ViewGroup): ViewHolder2 =
        ViewGroupHost(viewGroup.inflateView(R.layout.view_logging_in) as ViewGroup)
}
