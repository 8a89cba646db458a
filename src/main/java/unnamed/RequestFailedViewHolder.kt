package unnamed

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.jakewharton.rxbinding3.appcompat.navigationClicks
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.Observable

/**
 * The page shown when a registration request fails: a lost connection, an address that is taken,
 * or the web service's status code.
 */
class RequestFailedViewHolder(override val view: ViewGroup) : DisposableHost, ClickCounterView {

    private val errorText: TextView get() = view.findViewById(R.id.errorText)

    override fun resetCount() = errorText.setText(R.string.connection_error)

    override fun clearCount() = errorText.setText(R.string.email_already_registered)

    override fun setCount(count: Int) {
        errorText.text = view.resources.getString(R.string.http_error, count)
    }

    override fun getDownClicks(): Observable<Unit> = view.findViewById<View>(R.id.retryButton).clicks()

    override fun getUpClicks(): Observable<Unit> = view.findViewById<Toolbar>(R.id.toolbar).navigationClicks()
}
