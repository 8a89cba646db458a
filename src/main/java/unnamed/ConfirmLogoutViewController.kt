/*
 * Shows a logout confirmation dialog and exposes the user's choice as a flow of progress states.
 * Each collection builds a new dialog, and each button or a cancel sends one state into the
 * channel.
 */
package unnamed

import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import unnamed.ProgressSource.State

class ConfirmLogoutViewController(override val view: ViewGroup) : DisposableHost, ProgressSource  {

    private val confirmLogoutClicks = channelFlow<State> {
        val dialog =  AlertDialog.Builder(view.context)
            .setTitle(R.string.confirm_logout_title)
            .setMessage(R.string.confirm_logout_message)
            .setPositiveButton(R.string.confirm_logout_positive) { _, _ -> this.trySendBlocking(State.Idle) }
            .setNegativeButton(R.string.confirm_logout_negative) { _, _ -> this.trySendBlocking(State.Loading) }
            .setOnCancelListener { trySendBlocking(State.Loading) }
            .show()

        // Suspends until the collector stops, which keeps the channel open for button presses;
        // when collection ends, the dialog is dismissed so it does not outlive the flow.
        awaitClose { dialog.dismiss() }
    }

    override val states: Flow<State>
        get() = confirmLogoutClicks

}
