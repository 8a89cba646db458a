package unnamed

import android.content.res.Resources

/** One tracked variable as the tracking-preferences list shows it. */
interface PreferenceItem {
    /** The variable is tracked. */
    val isActive: Boolean

    /** A switch of this variable is under way. */
    val isLoading: Boolean

    val key: Label

    fun getTitle(resources: Resources): String
}
