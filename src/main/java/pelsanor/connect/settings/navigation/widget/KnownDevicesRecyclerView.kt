/*
 * Lists known devices and reports taps as device ids through an Observable. Assigning knownDevices
 * refreshes the whole list. The adapter reads that property on every count and bind, so the list
 * and adapter share state. Each bound row sends its device's id into a subject that
 * getDeviceClicks hands out.
 */
package pelsanor.connect.settings.navigation.widget

import unnamed.R

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import unnamed.ValueHolder3
import unnamed.KnownDeviceViewModel
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
class KnownDevicesRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RecyclerView(context, attrs, defStyleAttr) {
    /**
     * notifyDataSetChanged redraws every row. Before onFinishInflate the adapter is null, so an
     * earlier assignment is stored but not announced.
     */
    var knownDevices: List<KnownDeviceViewModel> = emptyList()
        set(value) {
            field = value
            adapter?.notifyDataSetChanged()
        }

    /**
     * A PublishSubject sends a click only to those subscribed at that moment; earlier clicks are
     * not replayed.
     */
    private val deviceClickSubject = PublishSubject.create<ValueHolder3>()

    override fun onFinishInflate() {
        super.onFinishInflate()
        layoutManager = LinearLayoutManager(context)
        adapter = DeviceAdapter()
    }

    fun getDeviceClicks(): Observable<ValueHolder3> = deviceClickSubject

    inner class DeviceAdapter : Adapter<DeviceViewHolder>() {
        /**
         * Every row uses this one view type, so onBindViewHolder always takes its single branch.
         */
        private val itemViewType = 1
        override fun getItemViewType(position: Int) = itemViewType
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeviceViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val itemView = layoutInflater.inflate(R.layout.known_device_item, parent, false)
            return DeviceViewHolder(itemView)
        }

        override fun getItemCount(): Int = knownDevices.size

        override fun onBindViewHolder(holder: DeviceViewHolder, position: Int) {
            when (getItemViewType(position)) {
                itemViewType -> holder.bind(knownDevices[position])
            }
        }
    }

    inner class DeviceViewHolder(val itemView: View) : ViewHolder(itemView) {
        /**
         * The lookup runs once per holder on first use and is then reused when the holder is
         * recycled.
         */
        val titleView: TextView by lazy {
            itemView.findViewById<TextView>(R.id.device_name)
        }

        fun bind(device: KnownDeviceViewModel) {
            // The listener is set again on every bind, so a recycled row reports the device it now
            // shows rather than an earlier one.
            itemView.setOnClickListener {
                deviceClickSubject.onNext(device.deviceId)
            }
            titleView.text = device.deviceName
        }
    }
}
