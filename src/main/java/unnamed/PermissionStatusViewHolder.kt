package unnamed

import android.view.View

/** Shows nothing but progress while the permission status is looked up. */
class PermissionStatusViewHolder(override val view: View) : ViewHolder2
