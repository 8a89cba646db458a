package unnamed

import android.view.View
import androidx.appcompat.app.AlertDialog
import io.reactivex.Observable

/**
 * The view of AvailabilityPresenter in the Strava disconnect flow: a dialog asking to confirm.
 * Confirming emits true; declining or cancelling emits false. The dialog closes when nobody listens.
 */
class DisconnectStravaConfirmView(override val view: View) : StatusView, DisposableHost {

    override fun availabilityChanges(): Observable<Boolean> = Observable.create { emitter ->
        val dialog = AlertDialog.Builder(view.context)
            .setTitle(R.string.disconnect_strava_confirm_title)
            .setMessage(R.string.disconnect_strava_confirm_message)
            .setPositiveButton(R.string.user_page_disconnect_strava) { _, _ -> emitter.onNext(true) }
            .setNegativeButton(R.string.cancel) { _, _ -> emitter.onNext(false) }
            .setOnCancelListener { emitter.onNext(false) }
            .show()
        emitter.setCancellable { dialog.dismiss() }
    }
}
