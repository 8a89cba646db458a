/*
 * Shows the heart-rate zone screen as a vertical list, one row per NavigationItem in viewModels.
 * getItemViewType maps each item to a ViewType ordinal, and onCreateViewHolder maps that ordinal
 * back to the matching layout. Only zone rows receive data when bound; the other rows are static
 * layouts. The layout manager and adapter are attached in onFinishInflate, and the layout editor
 * shows a sample list.
 */
package pelsanor.connect.hrzones.overview.navigation.internal

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import unnamed.R

class ZonesRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle) {

    /**
     * Any assignment redraws the whole list. Before onFinishInflate there is no adapter, so the
     * notify is skipped, but the stored list is what the adapter reads once attached.
     */
    var viewModels: List<NavigationItem> = emptyList()
        set(value) {
            field = value
            adapter?.notifyDataSetChanged()
        }

    override fun onFinishInflate() {
        super.onFinishInflate()

        layoutManager = LinearLayoutManager(context)
        adapter = Adapter()

        // isInEditMode is true only in the layout editor preview. These samples show every row
        // kind, including an open lower bound on Z1 and an open upper bound on Z5.
        if (isInEditMode) {
            viewModels = listOf(
                NavigationItem.TitleItem,
                NavigationItem.HeaderItem,
                NavigationItem.OverviewHttpErrorItem,
                NavigationItem.HeartRateZone(
                    hrRange = IntRange(0, 100),
                    percentageRange = IntRange(60, 70),
                    zone = NavigationItem.HeartRateZone.Zone.Z1
                ),
                NavigationItem.HeartRateZone(
                    hrRange = IntRange(50, 100),
                    percentageRange = IntRange(60, 70),
                    zone = NavigationItem.HeartRateZone.Zone.Z2
                ),
                NavigationItem.HeartRateZone(
                    hrRange = IntRange(50, 100),
                    percentageRange = IntRange(60, 70),
                    zone = NavigationItem.HeartRateZone.Zone.Z3
                ),
                NavigationItem.HeartRateZone(
                    hrRange = IntRange(50, 100),
                    percentageRange = IntRange(60, 70),
                    zone = NavigationItem.HeartRateZone.Zone.Z4
                ),
                NavigationItem.HeartRateZone(
                    hrRange = IntRange(50, Int.MAX_VALUE),
                    percentageRange = IntRange(60, 70),
                    zone = NavigationItem.HeartRateZone.Zone.Z5
                ),
                NavigationItem.DisclaimerItem
            )
        }
    }

    private inner class Adapter :
        RecyclerView.Adapter<ViewHolder>() {

        /**
         * Rows read viewModels at their position on each bind, so the list should change only
         * through the setter, which notifies the adapter.
         */
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.bind(position)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val inflater = LayoutInflater.from(parent.context)

            // The int view type is the ordinal returned by getItemViewType, so values() maps it
            // back to the same ViewType. The cast requires the root of hr_zone_item to be an
            // HrZoneItemView.
            return when (ViewType.values()[viewType]) {
                ViewType.Title -> SimpleViewHolder(
                    inflater.inflate(
                        R.layout.hr_zones_title,
                        parent,
                        false
                    )
                )
                ViewType.Header -> SimpleViewHolder(
                    inflater.inflate(
                        R.layout.hr_zones_header,
                        parent,
                        false
                    )
                )
                ViewType.Disclaimer -> SimpleViewHolder(
                    inflater.inflate(
                        R.layout.hr_zones_disclaimer,
                        parent,
                        false
                    )
                )

                ViewType.HeartRateZone -> HeartRateZoneViewHolder(
                    zoneView = (inflater.inflate(
                        R.layout.hr_zone_item,
                        parent,
                        false
                    ) as HrZoneItemView)
                )
                ViewType.OverviewHttpError -> SimpleViewHolder(
                    inflater.inflate(
                        R.layout.hr_zones_http_error,
                        parent,
                        false
                    )
                )
            }
        }

        override fun getItemCount(): Int {
            return viewModels.size
        }

        override fun getItemViewType(position: Int): Int {
            val item = viewModels[position]

            // This when is an expression over a sealed class, so a new NavigationItem subtype will
            // not compile until it gets a ViewType here.
            val type = when (item) {
                is NavigationItem.TitleItem -> ViewType.Title
                is NavigationItem.HeaderItem -> ViewType.Header
                is NavigationItem.HeartRateZone -> ViewType.HeartRateZone
                is NavigationItem.DisclaimerItem -> ViewType.Disclaimer
                is NavigationItem.OverviewHttpErrorItem -> ViewType.OverviewHttpError
            }

            return type.ordinal
        }
    }

    enum class ViewType {
        Title,
        Header,
        HeartRateZone,
        Disclaimer,
        OverviewHttpError
    }

    abstract class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The default bind does nothing, which is all the static rows need.
         */
        open fun bind(position: Int) {}
    }

    /**
     * Holds the title, header, disclaimer and error rows, which have no per-item data.
     */
    inner class SimpleViewHolder(view: View) : ViewHolder(view)

    inner class HeartRateZoneViewHolder(val zoneView: HrZoneItemView) :
        ViewHolder(zoneView) {

        /**
         * Zone holders are created only for HeartRateZone items, and the safe cast also skips
         * binding if the item at that position has a different type.
         */
        override fun bind(position: Int) {
            viewModels[position]
                .let { it as? NavigationItem.HeartRateZone }
                ?.let { zoneView.viewModel = it }
        }
    }
}
