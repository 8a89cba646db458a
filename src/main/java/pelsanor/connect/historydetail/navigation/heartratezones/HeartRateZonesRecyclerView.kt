/*
 * Lists heart-rate zones vertically. Once inflated, it installs a linear layout manager and its
 * own adapter. Assigning heartRateZoneViews stores the new list, diffs it against the previous one
 * and pushes the resulting inserts, removals and moves to the adapter. The adapter and view
 * holders read the outer list directly and bind each entry to a HeartRateZoneItemView.
 */
package pelsanor.connect.historydetail.navigation.heartratezones

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import unnamed.HeartRateZoneItem as HeartRateZoneViewData
import unnamed.R
import unnamed.inflate as inflate2

internal class HeartRateZonesRecyclerView @JvmOverloads constructor(
  context: Context,
  attributeSet: AttributeSet? = null,
  defStyleAttr: Int = 0
) : RecyclerView(context, attributeSet, defStyleAttr) {

  override fun onFinishInflate() {
    super.onFinishInflate()

    layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

    adapter =
      ZoneAdapter()
  }

  var heartRateZoneViews = emptyList<HeartRateZoneViewData>()
    set(value) {
      // The field is replaced before dispatch so that the adapter's counts and binds already see
      // the new list. The assertion throws if this runs before onFinishInflate has set the
      // adapter.
      val oldData = field
      field = value

      with(DiffUtil.calculateDiff(ZoneDiffCallback(oldData, value))) {
        dispatchUpdatesTo(adapter!!)
      }
    }

  private inner class ZoneViewHolder(v: HeartRateZoneItemView) : RecyclerView.ViewHolder(v) {
    val zoneView: HeartRateZoneItemView = v

    fun bindZone(heartRateZoneViewData: HeartRateZoneViewData) {
      zoneView.showZone(
        heartRateZoneViewData.title,
        heartRateZoneViewData.color,
        heartRateZoneViewData.scale,
        heartRateZoneViewData.duration
      )
    }
  }

  private inner class ZoneAdapter : Adapter<ZoneViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
      ZoneViewHolder(
        parent.inflate2<HeartRateZoneItemView>(R.layout.history_heart_rate_zone_item, false)
      )

    override fun onBindViewHolder(holder: ZoneViewHolder, position: Int) {
      // Indexes the outer view's current list, so position refers to the data that was last
      // assigned.
      holder.bindZone(heartRateZoneViews[position])
    }

    override fun getItemCount() = heartRateZoneViews.size
  }

  private class ZoneDiffCallback(
    val oldList: List<HeartRateZoneViewData>,
    val newList: List<HeartRateZoneViewData>
  ) : DiffUtil.Callback() {

    /**
     * Rows match only when the data objects are equal, so an entry whose values change is reported
     * as a removal plus an insertion rather than as an update.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
      oldList[oldItemPosition] == newList[newItemPosition]

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
      oldList[oldItemPosition].javaClass == newList[newItemPosition].javaClass

    override fun getNewListSize() = newList.size

    override fun getOldListSize() = oldList.size
  }
}
