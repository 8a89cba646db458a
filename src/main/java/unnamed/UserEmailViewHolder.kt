/*
 * Turns the start-workout button and the toolbar's up arrow into click streams, and writes the
 * connected account's email into a formatted label.
 */
package unnamed

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.jakewharton.rxbinding3.appcompat.navigationClicks
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.Observable

/** The screen that tells Strava is now connected, to the account whose email it shows. */
class UserEmailViewHolder(override val view: View) : UserEmailView, DisposableHost {

    /**
     * Each read of this property looks the button up again and builds a new click stream.
     */
    override val startWorkoutClicks: Observable<Unit>
        get() = view.findViewById<View>(R.id.startWorkoutButton).clicks()

    override val upClicks: Observable<Unit>
        get() = view.findViewById<Toolbar>(R.id.toolbar).navigationClicks()

    override fun setEmail(email: EmailAddress) {
        // The email's raw value fills the connectedAsEmail format string.
        view.findViewById<TextView>(R.id.connectedAs).text = resources.getString(R.string.connectedAsEmail, email.value)
    }
}
