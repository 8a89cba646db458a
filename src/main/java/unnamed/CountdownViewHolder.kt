/*
 * Hands the countdown scene's calls to the CountdownView at the holder's root, so that root must
 * be a CountdownView.
 */
package unnamed

import android.view.View
import java.time.Duration
import pelsanor.connect.rowingtogether.countdown.navigation.internal.CountdownView

/** The countdown screen: hands the scene's calls to the CountdownView at its root. */
class CountdownViewHolder(override val view: View) : DisposableHost, CountdownDialogView {

    /**
     * The cast runs once, at construction, so a root of any other type fails with a
     * ClassCastException as soon as the holder is made.
     */
    private val countdownView = view as CountdownView

    override fun setCountdownValue(countdown: Duration) = countdownView.setCountdownValue(countdown)

    /**
     * The arguments are reordered: the primary text goes third to setHostInfo.
     */
    override fun showMessage(primaryText: String, secondaryText: String?, tertiaryText: String?, flag: Boolean) =
        countdownView.setHostInfo(secondaryText, tertiaryText, primaryText, flag)

    override fun setOnLeaveClickListener(listener: () -> Unit) {
        countdownView.setOnLeaveClickListener(listener)
    }
}
