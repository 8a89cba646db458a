/*
 * Shows a tutorial as a vertical list of header, description, list header and list item rows built
 * from viewModels. getItemViewType maps each item's subtype to a RowType ordinal,
 * onCreateViewHolder maps the ordinal back to a layout and a holder, and each holder's bind looks
 * its item up again by position. Setting viewModels redraws the whole list.
 */
package pelsanor.connect.recyclerview

import unnamed.R

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import unnamed.RowTutorialItem
import unnamed.RowTutorialItems

class RowTutorialRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : RecyclerView(context, attrs, defStyleAttr) {

    /**
     * Declaration order fixes the view-type ints: Header 0, Description 1, ListHeader 2, ListItem
     * 3. Reordering keeps the mapping consistent, because both directions go through ordinal.
     */
    private enum class RowType {
        Header, Description, ListHeader, ListItem;
    }

    private inner class RowAdapter : Adapter<RowViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            // For example, a ListHeader item gives type 2, values()[2] picks ListHeader, and
            // row_tutorial_list_header is inflated.
            return when (RowType.values()[viewType]) {
                RowType.Header -> {
                    HeaderViewHolder(layoutInflater.inflate(R.layout.row_tutorial_header, parent, false))
                }
                RowType.Description -> {
                    DescriptionViewHolder(layoutInflater.inflate(R.layout.row_tutorial_description, parent, false))

                }
                RowType.ListHeader -> {
                    ListHeaderViewHolder(layoutInflater.inflate(R.layout.row_tutorial_list_header, parent, false))

                }
                RowType.ListItem -> {
                    ListItemViewHolder(layoutInflater.inflate(R.layout.row_tutorial_list_item, parent, false))
                }
            }
        }

        override fun getItemCount(): Int {
            return viewModels.size
        }

        override fun getItemViewType(position: Int): Int {
            // The when has no else, so RowTutorialItem must be a closed hierarchy. A new subtype
            // needs a RowType entry, a layout branch and a holder.
            return when (viewModels[position]) {
                is RowTutorialItem.Description -> RowType.Description
                is RowTutorialItem.Header -> RowType.Header
                is RowTutorialItem.ListHeader -> RowType.ListHeader
                is RowTutorialItem.ListItem -> RowType.ListItem
            }.ordinal
        }

        override fun onBindViewHolder(holder: RowViewHolder, position: Int) {
            holder.bind(position)
        }

    }

    private abstract class RowViewHolder(view: View) : ViewHolder(view) {
        /**
         * Does nothing by default. The four holders override it, and they are inner classes so
         * they can read viewModels.
         */
        open fun bind(position: Int) {
        }

    }

    private inner class HeaderViewHolder(private val rowView: View) : RowViewHolder(rowView) {

        override fun bind(position: Int) {
            // If the item at this position is not a Header, bind returns and the row keeps
            // whatever text it had.
            val viewModel = viewModels[position] as? RowTutorialItem.Header ?: return
            rowView.findViewById<TextView>(R.id.textView).text = viewModel.text
        }
    }

    private inner class DescriptionViewHolder(private val rowView: View) : RowViewHolder(rowView) {

        override fun bind(position: Int) {
            val viewModel = viewModels[position] as? RowTutorialItem.Description ?: return
            rowView.findViewById<TextView>(R.id.textView).text = viewModel.text
        }
    }

    private inner class ListHeaderViewHolder(private val rowView: View) : RowViewHolder(rowView) {

        override fun bind(position: Int) {
            val viewModel = viewModels[position] as? RowTutorialItem.ListHeader ?: return
            rowView.findViewById<TextView>(R.id.textView).text = viewModel.text
        }
    }

    private inner class ListItemViewHolder(private val rowView: View) : RowViewHolder(rowView) {

        override fun bind(position: Int) {
            val viewModel = viewModels[position] as? RowTutorialItem.ListItem ?: return
            rowView.findViewById<TextView>(R.id.textView).text = viewModel.text
        }
    }


    /**
     * Defaults to the list from RowTutorialItems. Before onFinishInflate there is no adapter, so
     * the ?. call skips the notify, and the adapter reads the current list once it is attached.
     */
    var viewModels: List<RowTutorialItem> = RowTutorialItems.Companion.defaultItems()
        set(value) {
            field = value
            adapter?.notifyDataSetChanged()
        }

    override fun onFinishInflate() {
        super.onFinishInflate()

        // Both are set only after XML inflation, so an instance made in code has no layout manager
        // or adapter.
        layoutManager = LinearLayoutManager(context)
        adapter = RowAdapter()
    }
}
