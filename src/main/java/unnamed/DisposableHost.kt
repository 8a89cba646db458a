package unnamed

import android.content.Context
import android.content.res.Resources

/**
 * A view holder whose view hierarchy state (text typed, scroll positions, ...) is kept while its
 * scene is away and put back when the scene shows it again.
 */
interface DisposableHost : ViewHolder2, Lifecycle {

    /** The saved state of the view hierarchy; setting it restores the views from it. */
    override var disposable: DisposableHandle
        get() = DisposableHandle(ViewExtensionsKt.saveHierarchyState(view))
        set(value) {
            view.restoreHierarchyState(value.hierarchyState)
        }

    val context: Context get() = view.context

    val resources: Resources get() = view.resources
}
