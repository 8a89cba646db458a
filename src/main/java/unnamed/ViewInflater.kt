package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes

/**
 * With attachToRoot true, this group is returned instead of the inflated layout. A wrong T fails
 * only at the caller.
 */
fun <T : View> ViewGroup.inflate(@LayoutRes layoutRes: Int, attachToRoot: Boolean = false): T {
    @Suppress("UNCHECKED_CAST")
    return LayoutInflater.from(context).inflate(layoutRes, this, attachToRoot) as T
}

fun ViewGroup.inflateView(@LayoutRes layoutRes: Int, attachToRoot: Boolean = false): View {
    return inflate(layoutRes, attachToRoot)
}

/** Inflates [layoutRes] into [parent] without attaching it, as the view type the caller expects. */
fun <T : View> inflateView(parent: ViewGroup, @LayoutRes layoutRes: Int): T = parent.inflate(layoutRes)
