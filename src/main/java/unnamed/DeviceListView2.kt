/*
 * Shows a list of devices in a RecyclerView and turns taps on a row into DeviceInfo events. A row
 * in the Advertising state emits on connectClicks, and a row in any other state emits on
 * disconnectClicks. setDevices stores the new list and lets DiffUtil work out which rows changed,
 * and the adapter then reads those rows through deviceList. Every method finds its views through
 * getViewById, which shares one cache of views by id. A tap on the link inside the guide text
 * emits on the continue subject, continueClicks gives the continue button's clicks, and only the
 * latest toast is kept.
 */
package unnamed

import androidx.core.content.ContextCompat
import com.jakewharton.rxbinding3.view.clicks

import android.content.res.Resources
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import pelsanor.connect.deviceconnection.navigation.devicelist.internal.DeviceItemView
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class DeviceListView2(override val view: ViewGroup) : DevicesView, DisposableHost  {
    /**
     * Holds views by id. When a lookup returns null nothing is stored, so the view is searched for
     * again on the next call.
     */
    private val viewCache: MutableMap<Int, View> = mutableMapOf()
    override val contentView: ViewGroup = view
    /**
     * Holds the current rows. Only setDevices replaces this list, and the adapter reads it through
     * deviceList.
     */
    private var devices: List<DeviceListItem> = emptyList()
    override val connectClicks: PublishSubject<DeviceInfo> = PublishSubject.create<DeviceInfo>()
    override val disconnectClicks: PublishSubject<DeviceInfo> = PublishSubject.create<DeviceInfo>()
    private val continueSubject: PublishSubject<Unit> = PublishSubject.create<Unit>()
    /**
     * Holds the last toast shown, so that setCurrentToast can cancel it before a new one takes its
     * place.
     */
    private var toast: Toast? = null
    /**
     * Holds the description text saved the first time a count of zero is shown, so it can be put
     * back later. It stays null until then.
     */
    private var defaultDescription: CharSequence? = null

    init {
        // The recycler view gets a vertical layout, the adapter and a divider. All three steps go
        // through the cache, so only the first one searches the view hierarchy.
        val layoutManager = LinearLayoutManager(view.context, LinearLayoutManager.VERTICAL, false)
        (getViewById(R.id.deviceRecyclerView) as RecyclerView).layoutManager = layoutManager
        (getViewById(R.id.deviceRecyclerView) as RecyclerView).adapter = DeviceAdapter()
        (getViewById(R.id.deviceRecyclerView) as RecyclerView).addItemDecoration(DividerItemDecoration(view.context, DividerItemDecoration.VERTICAL))
    }

    val deviceList: List<DeviceListItem>
        get() = this.devices


    override fun getContinueSubject(): PublishSubject<Unit> {
        return this.continueSubject
    }

    /**
     * Returns the cached view for this id, or finds it under hostView and caches it. The getOrPut
     * lambda returns from the whole function, so if hostView is null or has no such view, null is
     * returned and nothing is cached.
     */
    fun getViewById(id: Int): View? = viewCache.getOrPut(id) {
        hostView?.findViewById<View>(id) ?: return null
    }

    /**
     * Formats the error with this view's resources and shows it as a long toast. It then registers
     * the toast, which cancels any toast shown before.
     */
    override fun showReasonToast(reason: ConnectionError) {
        val text = ConnectionErrorFormatter.format(reason, this.resources)
        val toast = Toast.makeText(this.view.context, text, Toast.LENGTH_LONG)
        toast.show()
        setCurrentToast(toast)
    }



    /**
     * Reads rows from deviceList each time it binds, so it always shows the list that setDevices
     * stored last.
     */
    inner class DeviceAdapter() : RecyclerView.Adapter<DeviceViewHolder>() {
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): DeviceViewHolder {
            val inflater = LayoutInflater.from(view.context)
            val view  = inflater.inflate(R.layout.device_item, parent, false)

            // The cast needs the root of device_item to be a DeviceItemView.
            return DeviceViewHolder(view as DeviceItemView)
        }

        override fun onBindViewHolder(holder: DeviceViewHolder, position: Int) {
            holder.bind(deviceList[position])
        }

        override fun getItemCount(): Int {
            return deviceList.size
        }
    }

    inner class DeviceViewHolder(val deviceView: DeviceItemView) : RecyclerView.ViewHolder(deviceView) {
        /**
         * A null item clears the row's data but leaves its old click listener in place. A non-null
         * item gets new data and a listener that sends the tap to handleItemClick.
         */
        fun bind(item: DeviceListItem?) {
            deviceView.data = (
                item?.let {
                    DeviceItemViewModel(
                        it.deviceName,
                        it.deviceTypeImageResource,
                        it.connectionState,
                        it.signalLevel
                    )
                }
            )
            if (item == null) {
                return
            }
            deviceView.setOnClickListener {
                handleItemClick(item, this@DeviceListView2, it)
            }
        }
    }


    /**
     * Rows are treated as the same device when their deviceInfo values are equal, and as unchanged
     * only when the whole items are equal. So an item with the same deviceInfo but other
     * differences is reported as changed in place, not removed and inserted.
     */
    class DeviceDiffCallback(
        private val oldList: List<DeviceListItem>,
        private val newList: List<DeviceListItem>
    ) : DiffUtil.Callback() {
        override fun getOldListSize(): Int = oldList.size
        override fun getNewListSize(): Int = newList.size

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldItem = oldList[oldItemPosition]
            val newItem = newList[newItemPosition]
            return oldItem.deviceInfo == newItem.deviceInfo
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition] == newList[newItemPosition]
        }
    }


    companion object {
        /**
         * For example, a row whose connectionState is Advertising sends its deviceInfo to
         * connectClicks, and a row in any other state sends it to disconnectClicks.
         */
        fun handleItemClick(item: DeviceListItem, listView: DeviceListView2, view: View) {
            val multicast = when (item.connectionState) {
                ConnectionStatus.Advertising -> listView.connectClicks
                else -> listView.disconnectClicks
            }
            multicast.onNext(item.deviceInfo)
        }
    }

    override var disposable: DisposableHandle
        get() = super<DisposableHost>.disposable
        set(value) {
            super<DisposableHost>.disposable = value
        }

    /**
     * Each read builds a new click Observable on the continue button.
     */
    override val continueClicks: Observable<Unit>
        get() = (getViewById(R.id.continueButton) as AppCompatButton).clicks()

    /**
     * The new list is stored before the updates are dispatched, so the adapter callbacks already
     * see the new size and rows. The diff is computed on the calling thread.
     */
    override fun setDevices(newDevices: List<DeviceListItem>) {
        val oldList = devices
        devices = newDevices
        val diff = DiffUtil.calculateDiff(DeviceDiffCallback(oldList, newDevices))
        diff.dispatchUpdatesTo((getViewById(R.id.deviceRecyclerView) as RecyclerView).adapter!!)
    }

    override val hostView: View?
        get() = this.contentView

    override fun showDeviceCount(count: Int) {
        // With zero devices the description is replaced too. Otherwise the title changes and
        // the description returns to the text it had before the no-devices text was shown.
        if (count == 0) {
            (getViewById(R.id.titleTV) as TextView).text =
                this.resources.getString(R.string.noDevicesTitle)
            val descriptionView = getViewById(R.id.descriptionTV) as TextView
            // The text is saved only the first time. This way a second zero count does not replace
            // the saved text with the no-devices text.
            if (defaultDescription == null) defaultDescription = descriptionView.text
            descriptionView.text =
                this.resources.getString(R.string.noDevicesDescription)
        } else {
            (getViewById(R.id.titleTV) as TextView).text =
                this.resources.getQuantityString(R.plurals.devicesFound, count)
            // If zero was never shown, defaultDescription is still null and the description is
            // left unchanged.
            defaultDescription?.let { (getViewById(R.id.descriptionTV) as TextView).text = it }
        }
    }

    override val resources: Resources
        get() = super<DisposableHost>.resources

    /**
     * Makes the guide text visible and turns its link part into a span that emits on the continue
     * subject.
     */
    override fun showGuide() {
        (getViewById(R.id.guideInformationTV) as TextView).visibility = View.VISIBLE
        val view = getViewById(R.id.guideInformationTV) as TextView
        applyClickableText(
            textView = view,
            fullTextResource = R.string.guideInformation,
            clickableSubString = R.string.guideInformationLink
        )
    }

    fun applyClickableText(textView: TextView, @StringRes fullTextResource: Int, @StringRes clickableSubString: Int) {
        // The full-text resource is formatted with the link string as its argument, so the result
        // contains the link text that indexOf looks for below.
        val fullText = textView.resources.getString(fullTextResource, textView.resources.getString(clickableSubString))
        val clickable = object: ClickableSpan() {
            override fun onClick(widget: View) {
                getContinueSubject().onNext(Unit)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // Draws the span in the link colour without an underline. This runs each time the
                // span is drawn.
                ds.color = ContextCompat.getColor(textView.context, R.color.linkColor)
                ds.isUnderlineText = false
            }
        }

        // indexOf finds the first occurrence of the link text. For example, a 20-character link
        // that starts at index 10 gives a span from 10 to 30, with the end excluded.
        val startIndexOfLink = fullText.indexOf(textView.resources.getString(clickableSubString))
        val endIndexOfLink = startIndexOfLink + textView.resources.getString(clickableSubString).length

        val spannableString = SpannableString(fullText)
        spannableString.setSpan(clickable, startIndexOfLink, endIndexOfLink, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        textView.text = spannableString
        // LinkMovementMethod passes taps to ClickableSpan.onClick, and a transparent highlight
        // hides the tap highlight.
        textView.movementMethod = LinkMovementMethod.getInstance()
        textView.highlightColor = Color.TRANSPARENT
    }

    override fun setContinueEnabled(enabled: Boolean) {
        (getViewById(R.id.continueButton) as AppCompatButton).isEnabled = enabled
    }

    fun setCurrentToast(toast: Toast) {
        // Cancels the previous toast, if there is one, so this view shows at most one toast at a
        // time.
        this.toast?.run { cancel() }
        this.toast = toast
    }
}
