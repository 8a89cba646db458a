/*
 * Produces a lazy sequence holding this view, followed by whatever the helper yields for a
 * ViewGroup.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun View.allViews(): Sequence<View> = sequence {
    yield(this@allViews)

    if (this@allViews !is ViewGroup) return@sequence
    yieldAll(androidx.core.view.a.b(this@allViews))
}
