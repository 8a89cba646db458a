package unnamed

import android.content.res.Resources
import kotlinx.coroutines.flow.Flow

/** The view of ExecutionFailedScene: the texts of a failed request, with up and back clicks. */
interface ExecutionFailedView : ViewHolder2 {
    val upClicks: Flow<Unit>
    val backClicks: Flow<Unit>

    fun render(properties: Properties)

    /** The texts that describe a failed request. */
    interface Properties {
        fun getToolbarTitle(resources: Resources): String
        fun getErrorTitle(resources: Resources): String
        fun getErrorMessage(resources: Resources): String
    }
}
