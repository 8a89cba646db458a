/*
 * Shows a paged, step-by-step device connection guide inside a width-capped scroll view and
 * reports user choices as Rx streams. setFramesViewPager fills the pager and tabs, then wires the
 * buttons: the primary button advances through pages and, on the last page, emits on
 * doneWithInstructionsClicks, while the secondary button emits at once. The pager's redirect
 * clicks are exposed as redirectActionClicks. The current page is saved into a Bundle and restored
 * on the first setFramesViewPager call after a restore, so inflation, then restore, then frame
 * setup is the expected order.
 */
package pelsanor.connect.deviceconnection.navigation.guide.internal

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.transition.TransitionManager
import android.util.AttributeSet
import android.widget.ScrollView
import unnamed.DeviceConnectionGuideViewBinding
import unnamed.DimenIds2
import androidx.core.content.ContextCompat
import unnamed.GuideFrame
import io.reactivex.subjects.PublishSubject
import io.reactivex.Observable
import unnamed.RedirectAction
import unnamed.R

internal class DeviceConnectionGuideView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ScrollView(context, attrs, defStyle) {

    /**
     * A PublishSubject keeps no history, so a subscriber only sees done clicks made after it
     * subscribed.
     */
    private val doneSubject = PublishSubject.create<Unit>()
    val doneWithInstructionsClicks: Observable<Unit> = doneSubject

    /**
     * The pager listener is installed only when the first subscriber arrives, so binding must
     * already be set by onFinishInflate. share() lets all subscribers use that one listener.
     */
    val redirectActionClicks: Observable<RedirectAction> = Observable
        .create<RedirectAction> { emitter ->
            binding.pager.setRedirectActionClickListener { redirectAction ->
                emitter.onNext(redirectAction)
            }
        }
        .share()

    private lateinit var binding: DeviceConnectionGuideViewBinding
    /**
     * This is null until onRestoreInstanceState runs and is read only by scrollToSelectedItem.
     */
    private var selectedItem: Int? = null

    /**
     * This stays true until the end of the first setFramesViewPager call.
     */
    private var firstLoad = true

    // Restores the page saved in the instance state, only on the first load.
    private fun scrollToSelectedItem(
        firstLoad: Boolean
    ) {
        if (!firstLoad) return
        val selectedItem = this.selectedItem ?: return
        binding.pager.setCurrentItem(selectedItem, false)
    }

    public override fun onFinishInflate() {
        super.onFinishInflate()
        binding = DeviceConnectionGuideViewBinding.bind(this)
    }

    // Caps the measured width at the dimension resource, when it is positive.
    public override fun onMeasure(
        widthMeasureSpec: Int,
        heightMeasureSpec: Int
    ) {
        val maxWidth = resources.getDimensionPixelSize(DimenIds2.marginSmall)
        // The view is first measured with the parent's spec. For example, with maxWidth 400 and a
        // measured width of 600, it is measured again at exactly 400 px.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (maxWidth <= 0) return
        val measuredWidth = measuredWidth
        if (measuredWidth > maxWidth) {
            val widthMeasureSpec2 =
                MeasureSpec.makeMeasureSpec(maxWidth, MeasureSpec.EXACTLY)
            super.onMeasure(
                widthMeasureSpec2,
                heightMeasureSpec
            )
        }
    }

    public override fun onRestoreInstanceState(
        state: Parcelable
    ) {
        // The state must be the Bundle built by onSaveInstanceState, or this cast throws.
        val bundle = state as Bundle
        super.onRestoreInstanceState(
            bundle.getParcelable(KEY_SUPER_STATE)
        )
        // If the key is absent, getInt yields 0, the first page.
        selectedItem = bundle.getInt(KEY_SELECTED_ITEM)
    }

    public override fun onSaveInstanceState(): Parcelable =
        Bundle().apply {
            // ScrollView's own state is nested under its own key, so restoring can hand it back
            // unchanged.
            putParcelable(KEY_SUPER_STATE, super.onSaveInstanceState())
            putInt(KEY_SELECTED_ITEM, binding.pager.currentItem)
        }

    fun setTitle(title: String) {
        binding.titleText.text = title
    }

    /** Opens the pager at [index], one of the frames set. */
    fun showFrame(index: Int) {
        binding.pager.setCurrentItem(index, false)
    }

    /**
     * Each call replaces both button click listeners but adds one more page-selected listener.
     */
    fun setFramesViewPager(frames: List<GuideFrame>) {
        binding.pager.pages = frames
        val tabLayout = binding.tabLayout
        tabLayout.setupWithViewPager(binding.pager)
        for (i in 0 until binding.tabLayout.tabCount) {
            val tab = tabLayout.getTabAt(i)
            // Every tab gets the same icon drawable.
            tab?.icon = ContextCompat.getDrawable(context, R.drawable.tab_icon)
        }
        binding.primaryButton.setOnClickListener {
            val currentItem = binding.pager.currentItem
            // With 3 frames, pages 0 and 1 smooth-scroll forward and page 2 emits done. With no
            // frames, neither branch matches, so the click does nothing.
            if (currentItem < frames.size - 1) {
                binding.pager.setCurrentItem(binding.pager.currentItem + 1, true)
            } else if (currentItem == frames.size - 1) {
                doneSubject.onNext(Unit)
            }
        }
        binding.secondaryButton.setOnClickListener {
            doneSubject.onNext(Unit)
        }
        binding.pager.addPageSelectedListener { position ->
            if (position == frames.size - 1) {
                binding.secondaryButton.visibility = GONE
                binding.contentView.visibility = VISIBLE
                binding.primaryButton.text = resources.getString(R.string.done)
            } else {
                binding.secondaryButton.visibility = VISIBLE
                binding.contentView.visibility = GONE
                binding.primaryButton.text = resources.getString(R.string.next)
            }
            TransitionManager.beginDelayedTransition(binding.guideView)
        }
        // The saved page is applied only once, so later frame updates keep the user's current
        // page.
        scrollToSelectedItem(firstLoad)
        firstLoad = false
    }

}

private const val KEY_SUPER_STATE = "super_state"
private const val KEY_SELECTED_ITEM = "selected_item"
