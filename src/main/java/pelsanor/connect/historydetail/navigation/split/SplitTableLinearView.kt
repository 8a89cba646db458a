/*
 * Builds the split table as a vertical stack of inflated rows: a title row with the total time,
 * then one SplitTableItem per split. When there is nothing to show, a single empty-state view
 * takes their place. Setting splitTable or toggling the bar mode both call rebuildRows, which
 * clears every child and inflates all rows again, so rows are never updated in place.
 */
package pelsanor.connect.historydetail.navigation.split

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import java.time.Duration
import unnamed.R
import unnamed.SplitRecord
import unnamed.SplitTableData

internal class SplitTableLinearView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {



    var splitTable : SplitTableData? = null
        set(value) {
            field = value
            rebuildRows()
        }

    private var barsVisible = true
        set(value) {
            field = value
            rebuildRows()
        }

    /**
     * This runs after inflation from XML, so tapping to switch between bar rows and text rows is
     * set up only when the view comes from a layout.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        setOnClickListener {
            barsVisible = !barsVisible
        }
    }

    fun addEmptyState() {
        addView(LayoutInflater.from(context).inflate(R.layout.split_table_empty, this, false))
    }

    fun addSplitItem(split: SplitRecord, duration: Duration?) {
        val view = LayoutInflater.from(context).inflate(R.layout.split_table_row, this, false)
        // A row whose root is not a SplitTableItem is dropped without notice.
        if( view is SplitTableItem) {
            view.bindSplitItem(split, duration, barsVisible)
            addView(view)
        }

    }

    fun addTitleItem(duration: Duration) {
        val view = LayoutInflater.from(context).inflate(R.layout.split_table_row, this, false)
        if (view is SplitTableItem) {
            view.setSplitTableTitleItem(duration)
            addView(view)
        }
    }


    fun rebuildRows() {
        val record = splitTable
        removeAllViews()
        // A table with an empty splits list gets the empty state, the same as a null table.
        if(record != null && record.splits.isNotEmpty()) setSplitTimes(record)
        else addEmptyState()
    }

    private fun setSplitTimes(splitTimes : SplitTableData) {
        addTitleItem(splitTimes.totalTime)
        for (split in splitTimes.splits) {
            addSplitItem(split, splitTimes.referenceTime)
        }
    }
}
