package unnamed

import android.view.View

/** A view holder that looks its views up in [containerView]. */
interface HasContainerView {
    val containerView: View
}
