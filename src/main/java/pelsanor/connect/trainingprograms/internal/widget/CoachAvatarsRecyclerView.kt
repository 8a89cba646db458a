/*
 * Shows a horizontal, scrollable row of coaches, each item a circle-cropped avatar with a name,
 * and reports taps to a listener. The layout manager and adapter are installed only in
 * onFinishInflate, so the view is meant to be inflated from XML. Assigning coaches refreshes the
 * whole adapter, and the adapter reads the list when it binds, so the most recently assigned list
 * is what is shown. During drags, touch handling asks the parent not to intercept, so the row can
 * scroll inside another scrolling container.
 */
package pelsanor.connect.trainingprograms.internal.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import coil.transform.CircleCropTransformation
import unnamed.CoachProfile
import unnamed.R
import unnamed.loadImage

internal class CoachAvatarsRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle) {
    /**
     * Read when an item is clicked, so it may be set or replaced after items are bound.
     */
    var onCoachClickedListener: OnCoachClickedListener? = null

    var coaches: List<CoachProfile> = emptyList()
        set(value) {
            field = value

            // Before onFinishInflate the adapter is null and nothing is notified; the adapter
            // created later still reads the current list.
            adapter?.notifyDataSetChanged()
        }

    override fun onFinishInflate() {
        super.onFinishInflate()

        layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

        adapter = CoachAdapter()
    }

    override fun onTouchEvent(e: MotionEvent?): Boolean {
        // Keep the parent from taking over horizontal drags.
        if (e?.action == MotionEvent.ACTION_MOVE && parent != null) {
            // The parent stops intercepting for the rest of the current gesture; ViewGroup clears
            // this request when the gesture ends.
            parent.requestDisallowInterceptTouchEvent(true)
        }

        return super.onTouchEvent(e)
    }

    inner class CoachViewHolder(private val rootView: View) : RecyclerView.ViewHolder(rootView) {
        private val avatarView: ImageView by lazy {
            rootView.findViewById(R.id.avatarIV)
        }

        private val nameView: TextView by lazy {
            rootView.findViewById(R.id.nameTV)
        }

        fun bind(coach: CoachProfile) {
            // The listener is set again on every bind, so a recycled holder reports the coach it
            // shows now, not one it was bound to earlier.
            rootView.setOnClickListener { onCoachClickedListener?.onCoachClicked(coach) }

            avatarView.loadImage(
                coach.avatarUrl,
                coach.avatarPlaceholder,
                CircleCropTransformation()
            )

            nameView.text = coach.name
        }
    }

    inner class CoachAdapter : RecyclerView.Adapter<CoachViewHolder>() {
        /**
         * There is a single view type, so every holder can be reused for any position.
         */
        override fun getItemViewType(position: Int): Int = 0

        override fun onBindViewHolder(holder: CoachViewHolder, position: Int) {
            holder.bind(coaches[position])
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CoachViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(
                R.layout.coach_avatar_item,
                parent,
                false
            )

            return CoachViewHolder(view)
        }

        override fun getItemCount(): Int = coaches.size
    }

    interface OnCoachClickedListener {
        fun onCoachClicked(coach: CoachProfile)
    }
}
