package unnamed

import android.view.ViewGroup

/**
 * The view holder that a scene transition hands to its callback when the new scene's views are
 * children of the transition's parent itself.
 */
class ParentTransition(override val view: ViewGroup) : ViewHolder2
