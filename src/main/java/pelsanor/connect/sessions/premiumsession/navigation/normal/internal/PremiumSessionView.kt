/*
 * Hosts a pager of presenter-driven pages together with a tab strip, a mode indicator and an
 * interval timeline. setPages stores the presenter list and the factory, which both PageAdapter
 * and PageChangeListener read. It then refreshes the adapter and colours one tab per page with the
 * factory's mode colour. The page index saved with instance state is kept in selectedItem and
 * applied only on the first setPages call, since there are no pages to select before that. Every
 * method that touches binding needs onFinishInflate to have run first.
 */
package pelsanor.connect.sessions.premiumsession.navigation.normal.internal

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import androidx.core.content.ContextCompat
import unnamed.R
import unnamed.PremiumSessionViewBinding
import unnamed.SegmentId
import unnamed.PremiumModeViewFactory
import unnamed.ViewHolder2
import unnamed.ViewPresenter
import unnamed.BatteryLevel
import unnamed.WorkoutSegment

class PremiumSessionView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private lateinit var binding: PremiumSessionViewBinding
    private val adapter = PageAdapter()
    private val pageChangeListener = PageChangeListener()

    /**
     * Page index read back from saved state. It stays null until onRestoreInstanceState runs, and
     * then holds 0 if the bundle had no entry.
     */
    private var selectedItem: Int? = null

    private var viewControllerFactory: PremiumModeViewFactory? = null
    private var tabColors: Map<Int, Int> = emptyMap()
    private var pages: List<ViewPresenter<*>>? = null

    /**
     * Passing false to setCurrentItem jumps straight to the page with no scroll animation. Nothing
     * happens when restore is false or no index was saved.
     */
    fun restoreSelectedItem(restore: Boolean) {
        if (!restore) return

        val item = selectedItem ?: return
        binding.viewPager.setCurrentItem(item, false)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        binding = PremiumSessionViewBinding.bind(this)
        binding.viewPager.adapter = adapter
        binding.viewPager.currentItem = 0
        // The listener is fired once by hand for page 0, because adding it does not report the
        // page already selected. It returns early while no pages are set.
        pageChangeListener.onPageSelected(binding.viewPager.currentItem)
        binding.viewPager.addOnPageChangeListener(pageChangeListener)
        binding.tabLayout.setupWithViewPager(binding.viewPager)

        applyTabColors()
    }

    private fun setTabColors(map: Map<Int, Int>) {
        this.tabColors = map
        applyTabColors()
    }

    /**
     * Each tab gets a fresh dot drawable, which is read back from the tab and tinted. A position
     * with no tab throws. With three pages the map is {0 to c0, 1 to c1, 2 to c2}.
     */
    private fun applyTabColors() {
        tabColors.forEach { position, color ->
            val tab = binding.tabLayout.getTabAt(position)!!

            tab.icon = ContextCompat.getDrawable(context, R.drawable.circle_wrapper_dot)

            val drawable = binding.tabLayout
                    .getTabAt(position)!!
                    .icon!!

            drawable.setTint(color)
        }
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        val bundle = state as Bundle
        super.onRestoreInstanceState(bundle.getParcelable("super_state"))
        selectedItem = bundle.getInt("selected_item")
    }

    override fun onSaveInstanceState(): Parcelable = Bundle().apply {
        putParcelable("super_state", super.onSaveInstanceState())
        putInt("selected_item", binding.viewPager.currentItem)
    }

    fun setPages(pages: List<ViewPresenter<*>>, viewControllerFactory: PremiumModeViewFactory) {
        // Restoring only on the first call stops later page updates from jumping back to the saved
        // index.
        val wasNull = this.pages == null

        this.pages = pages
        this.viewControllerFactory = viewControllerFactory
        // Notifying before setting the colours lets the linked tab layout rebuild its tabs for the
        // new count, so applyTabColors finds a tab at each index.
        this.adapter.notifyDataSetChanged()

        setTabColors(pages.mapIndexed { index, it ->
            index to viewControllerFactory.getModeColor(it)
        }.toMap())

        restoreSelectedItem(wasNull)
    }

    inner class PageChangeListener : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) = Unit
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) = Unit

        override fun onPageSelected(position: Int) {
            val factory = viewControllerFactory ?: return
            val list = pages ?: return

            val mode = factory.getModeIndicator(list[position])

            binding.modeIndicator.setMode(mode)
        }
    }

    inner class PageAdapter : PagerAdapter() {

        private val views: MutableMap<Int, ViewHolder2> = mutableMapOf()
        private val presenters: MutableMap<Int, ViewPresenter<ViewHolder2>> = mutableMapOf()

        override fun isViewFromObject(view: View, obj: Any): Boolean = view == obj
        override fun getCount(): Int = pages?.size ?: 0

        /**
         * POSITION_NONE makes every notifyDataSetChanged destroy and recreate all live pages, so
         * each new presenter list is bound afresh.
         */
        override fun getItemPosition(obj: Any): Int {
            return POSITION_NONE
        }

        /**
         * Builds the page view through the factory, binds the presenter to it and records both by
         * position, so destroyItem can unbind the same pair. The returned view is the key that
         * isViewFromObject compares.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val presenter = pages!![position] as ViewPresenter<ViewHolder2>

            val holder = viewControllerFactory!!.createViewController(presenter, container)
            presenter.bindView(holder)

            container.addView(holder.view)
            views[position] = holder
            presenters[position] = presenter

            return holder.view
        }

        /**
         * Unbinds the presenter before the view leaves the container, using the pair recorded for
         * this position.
         */
        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            val presenter = presenters[position]!!
            val holder = views[position]!!

            presenter.unbindView(holder)
            container.removeView(holder.view)
        }

    }

    fun updateSegment(segmentId: SegmentId, value: Double) {
        binding.intervalTimeline.scrollToInterval(segmentId, value)
        // A redraw is requested explicitly after the scroll position changes.
        binding.intervalTimeline.invalidate()
    }

    fun setBatteryLevel(batteryLevel: BatteryLevel?) {
        binding.modeIndicator.setBatteryLevel(batteryLevel)
    }

    fun setBlocksForTimeLineView(intervalList: List<WorkoutSegment>) {
        binding.intervalTimeline.visibility = View.VISIBLE
        binding.intervalTimeline.setBlocks(intervalList)
    }

}
