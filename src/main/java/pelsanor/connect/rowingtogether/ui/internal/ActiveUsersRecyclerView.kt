/*
 * Vertical list of avatars backed by activeUsers. setActiveUsers swaps the list and tells the
 * adapter to redraw everything. The inner adapter inflates the avatar item and binds each user
 * together with its current flag.
 */
package pelsanor.connect.rowingtogether.ui.internal

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import pelsanor.connect.rowingtogether.ui.AvatarView
import unnamed.LayoutIds
import unnamed.VisualisationItem

/** The users of a rowing-together visualisation that have no person slot of their own. */
class ActiveUsersRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    private var activeUsers: List<VisualisationItem> = emptyList()

    init {
        layoutManager = LinearLayoutManager(context)
        adapter = ActiveUsersAdapter()
    }

    fun setActiveUsers(users: List<VisualisationItem>) {
        activeUsers = users
        // Full refresh with no diffing: every visible row is rebound, even when only one user
        // changed.
        adapter!!.notifyDataSetChanged()
    }

    private class AvatarViewHolder(view: View) : ViewHolder(view)

    private inner class ActiveUsersAdapter : Adapter<AvatarViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AvatarViewHolder =
            AvatarViewHolder(LayoutInflater.from(parent.context).inflate(LayoutIds.avatarItem, parent, false))

        /**
         * The root of the inflated item layout must be an AvatarView, or this cast throws.
         */
        override fun onBindViewHolder(holder: AvatarViewHolder, position: Int) {
            (holder.itemView as AvatarView).bindUser(activeUsers[position], activeUsers[position].current)
        }

        override fun getItemCount(): Int = activeUsers.size
    }
}
