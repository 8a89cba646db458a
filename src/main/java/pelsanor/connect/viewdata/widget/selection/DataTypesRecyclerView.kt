/*
 * Shows a vertical list of ValueFormatter2 items and tracks one selected item. Tapping a row sets
 * selectedDataType, whose setter rebinds every row and passes the new value to
 * dataTypeSelectionsListener. bind then highlights the row equal to the selection. The layout
 * manager and adapter are attached only in onFinishInflate, so before inflation finishes the
 * setters update their fields but rebind nothing.
 */
package pelsanor.connect.viewdata.widget.selection

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import unnamed.ValueFormatter2
import pelsanor.connect.R

class DataTypesRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    var dataTypes: List<ValueFormatter2> = emptyList()
        set(value) {
            field = value
            // Any new list rebinds every row without diffing. getItemCount and onBindViewHolder
            // read the current list directly.
            adapter?.notifyDataSetChanged()
        }

    var selectedDataType: ValueFormatter2? = null
        set(value) {
            // Equality uses ValueFormatter2.equals, so tapping the already selected row neither
            // rebinds nor notifies the listener.
            if (value == field) return
            field = value
            adapter?.notifyDataSetChanged()
            dataTypeSelectionsListener?.invoke(value)
        }

    // Receives the current selection immediately when set, then on every change.
    var dataTypeSelectionsListener: ((ValueFormatter2?) -> Unit)? = null
        set(value) {
            field = value
            value?.invoke(selectedDataType)
        }

    override fun onFinishInflate() {
        super.onFinishInflate()
        layoutManager = LinearLayoutManager(context)
        adapter = DataTypesAdapter()
    }

    private inner class DataTypesAdapter : Adapter<DataTypeViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataTypeViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_data_type, parent, false)
            return DataTypeViewHolder(view)
        }

        override fun getItemCount() = dataTypes.size

        override fun onBindViewHolder(holder: DataTypeViewHolder, position: Int) {
            holder.bind(dataTypes[position])
        }
    }

    private inner class DataTypeViewHolder(v: View) : ViewHolder(v) {
        val itemView: View = v
        /**
         * Each lookup runs once per holder, on first use, and is reused when the holder is
         * recycled.
         */
        val titleView by lazy { itemView.findViewById<TextView>(R.id.title) }
        val selectedTitleView: TextView by lazy { itemView.findViewById<TextView>(R.id.selected_title) }

        private var dataType: ValueFormatter2? = null

        init {
            v.setOnClickListener {
                // A holder whose last bound item was null ignores taps.
                dataType?.let { selectedDataType = it }
            }
        }

        fun bind(x: ValueFormatter2?) {
            dataType = x
            if (x == null) return
            titleView.text = x.getLabel(resources)
            // The selected row shows selected_title and a highlight background. Other rows hide it
            // and clear the background, because recycled views keep whatever the previous bind
            // set.
            if (x == selectedDataType) {
                selectedTitleView.visibility = View.VISIBLE
                itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.selected_data_type))
            } else {
                selectedTitleView.visibility = View.GONE
                titleView.setTextColor(ContextCompat.getColor(itemView.context, R.color.data_type_text))
                itemView.background = null
            }
        }
    }
}
