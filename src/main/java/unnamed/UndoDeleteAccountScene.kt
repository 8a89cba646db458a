/*
 * Runs the undo request when the scene starts and reports only its outcome to the listener, as
 * undone or failed; the scene binds nothing to its view beyond inflating the layout.
 */
package unnamed

import android.view.ViewGroup
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.plusAssign

/** Sends the request that takes back the scheduled account deletion, showing progress meanwhile. */
class UndoDeleteAccountScene(
    private val undoAccountDeletion: () -> Single<Result4<Unit>>,
    private val listener: Listener,
) : BasePresenter<ViewHolder>(), SceneViewFactory2 {

    interface Listener {
        fun onUndone()
        fun onFailed()
    }

    override fun onStart() {
        super.onStart()
        // Each onStart calls undoAccountDeletion again, so a restarted scene sends a new request.
        // Results move to the main thread before the listener runs, and the subscription joins
        // disposables.
        disposables += undoAccountDeletion()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { result ->
                when (result) {
                    is Result4.Success -> listener.onUndone()
                    is Result4.Failure -> listener.onFailed()
                }
            }
    }

    override fun createViewHolder(parent: ViewGroup): ViewHolder2 =
        ViewHolder(parent.inflateView(R.layout.undo_delete_account_scene))
}
