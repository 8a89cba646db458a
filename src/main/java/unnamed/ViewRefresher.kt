package unnamed

import android.view.View

/** Lays a view out again after its children changed size or visibility. */
object ViewRefresher {
    fun refresh(view: View) {
        view.requestLayout()
    }
}
