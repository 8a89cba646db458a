/*
 * Shows the users who joined a lobby as a non-scrolling grid of avatars, with a column count that
 * follows the measured width. Assigning joinedUsers replaces the list and sends a DiffUtil result
 * to the inner adapter. The adapter reads that same property for item counts and binding, so it
 * always works from the current list. onFinishInflate creates the layout manager and adapter that
 * both the setter and onMeasure depend on.
 */
package pelsanor.connect.rowingtogether.lobby.navigation.internal

import unnamed.R

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import unnamed.JoinedUser
import unnamed.VisualisationValueWrapper
import unnamed.LayoutIds
import unnamed.VisualisationItem
import pelsanor.connect.rowingtogether.ui.AvatarView

internal class JoinedUsersRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : RecyclerView(context, attrs, defStyle) {

    /**
     * Needs the adapter created in onFinishInflate; assigning before inflation finishes fails at
     * adapter!!. The field is updated before dispatch, so any rebinds the dispatch triggers read
     * the new list.
     */
    var joinedUsers: List<JoinedUser> = emptyList()
        set(new) {
            val oldList = field
            field = new
            DiffUtil.calculateDiff(
                object : DiffUtil.Callback() {

                    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                        val oldItem = oldList[oldItemPosition]
                        val newItem = new[newItemPosition]
                        // Identity is userId alone, so a user whose position changes is reported
                        // as a move rather than as a removal plus an insertion.
                        return oldItem.userId == newItem.userId
                    }

                    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                        val oldItem = oldList[oldItemPosition]
                        val newItem = new[newItemPosition]
                        // Contents are compared by runtime class only. Two items with the same id
                        // and class count as unchanged, even when their name or avatar differs, so
                        // they are not rebound.
                        return oldItem::class == newItem::class
                    }

                    override fun getNewListSize(): Int = new.size

                    override fun getOldListSize(): Int = oldList.size
                },
            ).dispatchUpdatesTo(adapter!!)
        }

    public override fun onFinishInflate() {
        super.onFinishInflate()

        // Starts with one column until onMeasure sets the real span, and vertical scrolling is
        // disabled.
        layoutManager = object : GridLayoutManager(getContext(), 1) {
            override fun canScrollVertically(): Boolean = false
        }
        adapter = JoinedUsersAdapter()
    }

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val columnWidth = resources.getDimension(R.dimen.columnWidth).toInt()
        var spanCount = 1
        // Starts with a large value so the loop runs at least once; picks the fewest
        // columns whose width does not exceed the dimension.
        var width = android.R.attr.columnWidth
        // Example: a measuredWidth of 900 with a columnWidth of 300 gives 900 for 1 column, 450
        // for 2 and 300 for 3, which fits, so spanCount is 3. A measured width of 0 stops at 1
        // column.
        while (width > columnWidth) {
            width = measuredWidth / spanCount
            if (width <= columnWidth) {
                break
            }
            spanCount++
        }
        (getLayoutManager() as GridLayoutManager).spanCount = spanCount
    }

    private abstract class UserViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        /**
         * Binds the item at the given adapter position from the current joinedUsers list.
         */
        abstract fun bindItem(position: Int)
    }

    private inner class AvatarViewHolder(
        private val avatarView: View,
    ) : UserViewHolder(avatarView) {

        override fun bindItem(position: Int) {
            // Views that are not an AvatarView are left unbound.
            if (avatarView is AvatarView) {
                val user = joinedUsers[position]
                // Builds a new VisualisationItem on every bind from the user's fields plus a fresh
                // wrapper from the factory.
                avatarView.bindUser(
                    VisualisationItem(
                        user.userId,
                        user.name,
                        user.isThisUser,
                        user.avatarUrl,
                        VisualisationValueWrapper.FACTORY.create(),
                    ),
                    false,
                )
            }
        }
    }

    private inner class JoinedUsersAdapter : Adapter<UserViewHolder>() {

        override fun onBindViewHolder(holder: UserViewHolder, position: Int) = holder.bindItem(position)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserViewHolder {
            // Every view type gets the same avatar layout and holder, because getItemViewType is
            // not overridden and so is always 0.
            val view = LayoutInflater.from(parent.context).inflate(LayoutIds.avatarItem, parent, false)
            return AvatarViewHolder(view)
        }

        /**
         * Reads the property directly, so the count matches the list the latest diff was computed
         * against.
         */
        override fun getItemCount(): Int = joinedUsers.size
    }
}
