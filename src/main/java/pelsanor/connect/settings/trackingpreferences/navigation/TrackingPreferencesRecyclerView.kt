/*
 * Shows a vertical list of preference items, one title and switch per row, and reports switch
 * clicks to registered callbacks. The layout manager and adapter are created in onFinishInflate.
 * Assigning trackingPreferences before then only stores the list, and each later assignment
 * rebinds every row. Each row's switch forwards its bound item to every callback in listeners,
 * which addListener adds to and its returned Disposable removes from.
 */
package pelsanor.connect.settings.trackingpreferences.navigation

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.disposables.Disposable
import unnamed.PreferenceItem
import pelsanor.connect.R

@SuppressLint("NotifyDataSetChanged")
class TrackingPreferencesRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) :
    RecyclerView(context, attrs, defStyle) {

    /**
     * Replaced rather than mutated on each add or remove, so a click loop over the old list is
     * unaffected by changes made during it.
     */
    private var listeners: List<(PreferenceItem) -> Unit> = listOf()
    var trackingPreferences: List<PreferenceItem> = listOf()
        set(value) {
            field = value
            adapter?.notifyDataSetChanged()
        }

    fun addListener(f: (PreferenceItem) -> Unit): Disposable {
        listeners = listeners + f

        return object : Disposable {
            override fun dispose() {
                // Removes only the first matching entry, so a callback added twice stays
                // registered once and isDisposed then still returns false.
                listeners = listeners - f
            }

            override fun isDisposed(): Boolean {
                return !listeners.contains(f)
            }
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        layoutManager = LinearLayoutManager(context)
        adapter = TrackingPreferenceAdapter()
    }

    inner class TrackingPreferenceAdapter :
        RecyclerView.Adapter<TrackingPreferenceViewHolder>() {
        override fun onBindViewHolder(
            holder: TrackingPreferencesRecyclerView.TrackingPreferenceViewHolder,
            position: Int
        ) {
            val preference = trackingPreferences[position]
            holder.bindTitle(preference.getTitle(resources))
            holder.bindChecked(preference.isActive)
            holder.bindEnabled(preference.isLoading)
            holder.bindClickListener(preference)
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ) = TrackingPreferenceViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.tracking_preference_listitemview, parent, false)
        )

        override fun getItemCount() =
            trackingPreferences.size
    }

    inner class TrackingPreferenceViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        fun bindTitle(s: String) {
            itemView.findViewById<TextView>(R.id.title)?.let { it.text = s }
        }

        fun bindChecked(b: Boolean?) {
            // A null state counts as unchecked.
            itemView.findViewById<SwitchCompat>(R.id.action).isChecked = b == true
        }

        fun bindEnabled(b: Boolean?) {
            // The switch is disabled while isLoading is true; false or null leave it enabled.
            itemView.findViewById<SwitchCompat>(R.id.action).isEnabled = b != true
        }

        fun bindClickListener(preference: PreferenceItem) {
            // Each bind replaces the previous click handler, so a recycled row reports only the
            // item it currently shows.
            itemView.findViewById<SwitchCompat>(R.id.action)
                .setOnClickListener {
                    listeners.forEach { it.invoke(preference) }
                }
        }
    }
}
