/*
 * Bundles the arguments of one view inflation, with the fallback creator to use, into one value.
 */
package unnamed

import android.content.Context
import android.util.AttributeSet
import android.view.View

data class InflateRequest(
    val name: String,
    val context: Context,
    val attrs: AttributeSet? = null,
    val parent: View? = null,
    val fallbackViewCreator: FallbackViewCreator
) {

    /**
     * An empty companion gives extension functions an InflateRequest.Companion receiver.
     */
    companion object
}
