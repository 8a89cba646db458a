/*
 * Exposes the permission page's up and request clicks as streams, read from the held view.
 */
package unnamed

import android.view.View
import androidx.appcompat.widget.Toolbar
import com.jakewharton.rxbinding3.appcompat.navigationClicks
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.Observable

/** Holds the page that asks for the camera permission. */
class PermissionRequestViewHolder(override val view: View) : PermissionRequestView {

    /**
     * Each read looks the view up again and builds a new stream, so callers should subscribe to
     * the value they got rather than reading the property again.
     */
    override val upClicks: Observable<Unit>
        get() = view.findViewById<Toolbar>(R.id.toolbar).navigationClicks()

    override val permissionRequests: Observable<Unit>
        get() = view.findViewById<View>(R.id.requestPermissionButton).clicks()
}
