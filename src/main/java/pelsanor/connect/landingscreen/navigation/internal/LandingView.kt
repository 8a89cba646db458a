/*
 * Shows a list of scenes as pages in a pager with a tab strip, and reports which landing
 * destination is active. setPages installs three pieces: an adapter that picks a page holder by
 * destination, a tab mediator that gives each tab an icon, a label and its destination ordinal as
 * tag, and a tab listener that turns that tag back into a destination for the page listeners. Each
 * holder binds its presenter to its view only while the page is attached to the window. The pager
 * position survives state saving and is reapplied on the first setPages call only.
 */
package pelsanor.connect.landingscreen.navigation.internal

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import pelsanor.connect.R
import unnamed.AccountSettingsPresenter
import unnamed.AccountSettingsView
import unnamed.DashboardCoordinator
import unnamed.DashboardView
import unnamed.LoggedOutSettingsPresenter
import unnamed.LandingDestination as Destination
import unnamed.LandingViewBinding
import unnamed.LoggedOutSettingsView
import unnamed.PremiumPromoPresenter
import unnamed.PremiumPromoViewController
import unnamed.SceneHolder
import unnamed.SceneHolder.PrimarySceneHolder
import unnamed.SceneHolder.QuaternarySceneHolder
import unnamed.SceneHolder.QuinarySceneHolder
import unnamed.SceneHolder.SecondarySceneHolder
import unnamed.SceneHolder.SenarySceneHolder
import unnamed.SceneHolder.TertiarySceneHolder
import unnamed.LandingSceneFeatures
import unnamed.TimelineScreen
import unnamed.TrainingProgramsPresenter
import unnamed.TrainingProgramsView
import unnamed.ViewPresenter
import unnamed.inflate

/**
 * Must be inflated from a layout, because the binding is created in onFinishInflate; calling
 * setPages or saving state before inflation reads an uninitialised lateinit binding.
 */
internal class LandingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private lateinit var binding: LandingViewBinding

    /**
     * Pager position read back from saved state; stays null when no state was restored, and then
     * no page is forced.
     */
    private var selectedItem: Int? = null
    /**
     * True until the first setPages call, so later calls skip the jump to the saved position.
     */
    private var initialSelection = true

    /**
     * Read-only list that += replaces with a new one, so listeners are never removed and run in
     * the order they were added.
     */
    private var pageListeners: PageListeners = listOf()

    /**
     * Kept so the next setPages can detach the old mediator and remove the old listener before
     * wiring new ones; otherwise each tab selection would notify listeners once for every earlier
     * call.
     */
    private var tabLayoutMediator: TabLayoutMediator? = null
    private var tabSelectedListener: TabLayout.OnTabSelectedListener? = null

    /**
     * A null destination is dropped rather than reported.
     */
    private fun setActivePage(page: Destination?) {
        if (page != null) pageListeners.forEach { it.invoke(page) }
    }

    fun addPageListener(listener: PageListener) {
        pageListeners += listener
    }

    /**
     * Jumps without smooth scrolling, so a restored page appears directly instead of scrolling
     * past the pages before it.
     */
    private fun applySelectedItem(initialSelection: Boolean) {
        if (initialSelection) selectedItem?.let {
            binding.viewPager.setCurrentItem(it, false)
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        binding = LandingViewBinding.bind(this)
    }

    /**
     * Expects the Bundle built by onSaveInstanceState; any other Parcelable makes the cast throw.
     */
    override fun onRestoreInstanceState(state: Parcelable) {
        val bundle = state as Bundle

        // Unwraps the parent's own state first, so ConstraintLayout restores from the parcelable
        // it produced.
        super.onRestoreInstanceState(bundle.getParcelable(KEY_SUPER_STATE))

        // getInt yields 0 when the key is missing, so such a bundle selects the first page. It
        // only takes effect if restore runs before the first setPages, since applySelectedItem
        // reads it just once.
        selectedItem = bundle.getInt(KEY_SELECTED_ITEM)
    }

    override fun onSaveInstanceState(): Parcelable? {
        val bundle = Bundle()
        bundle.putParcelable(KEY_SUPER_STATE, super.onSaveInstanceState())
        // Stores the pager position, not the destination, so it maps back to the same page only if
        // setPages later gets the pages in the same order.
        bundle.putInt(KEY_SELECTED_ITEM, binding.viewPager.currentItem)
        return bundle
    }

    /**
     * The list must not be empty: the final lookup indexes pages with the selected tab position,
     * which is -1 when there are no tabs.
     */
    fun setPages(pages: List<SceneHolder>) {
        tabLayoutMediator?.detach()
        tabSelectedListener?.let { binding.tabLayout.removeOnTabSelectedListener(it) }
        binding.viewPager.adapter = PageAdapter(pages)
        // attach builds one tab per page through PageTabConfigurator, which stores each page's
        // destination ordinal as the tab tag.
        tabLayoutMediator = TabLayoutMediator(
            binding.tabLayout,
            binding.viewPager,
            PageTabConfigurator(pages)
        ).also { it.attach() }

        binding.tabLayout.addOnTabSelectedListener(
            object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    if (tab == null) return
                    // The tab tag holds the ordinal of the page's destination
                    setActivePage(Destination.fromPosition(tab.tag as Int))
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {}

                override fun onTabUnselected(tab: TabLayout.Tab?) {}
            }.also { tabSelectedListener = it }
        )

        // Passes the flag before clearing it, so only the first call applies the saved position.
        applySelectedItem(initialSelection)
        initialSelection = false

        // Reports the starting page directly, so listeners learn it even without a tab selection
        // event. This mapping must agree with getItemViewType and PageTabConfigurator; for
        // example, a TertiarySceneHolder maps to Destination.LoggedOutSettings in all three.
        setActivePage(
            when (pages[binding.tabLayout.selectedTabPosition]) {
                is PrimarySceneHolder -> Destination.Dashboard
                is SecondarySceneHolder -> Destination.LoggedInSettings
                is TertiarySceneHolder -> Destination.LoggedOutSettings
                is QuinarySceneHolder -> Destination.TrainingPrograms
                is SenarySceneHolder -> Destination.TrainingProgramsPremiumPromo
                is QuaternarySceneHolder -> Destination.Timeline
            }
        )
    }

    companion object {
        private const val KEY_SELECTED_ITEM = "selected_item"
        private const val KEY_SUPER_STATE = "super_state"

        /**
         * One page per SceneHolder, in list order, with the destination ordinal as view type.
         */
        private class PageAdapter(
            private val pages: List<SceneHolder>
        ) : RecyclerView.Adapter<PageHolder>() {
            /**
             * The second parameter is the view type from getItemViewType, which is a destination
             * ordinal. For example, a QuaternarySceneHolder at position 1 gives
             * Destination.Timeline's ordinal, which becomes a TimelineHolder inflated from
             * R.layout.timeline.
             */
            override fun onCreateViewHolder(
                parent: ViewGroup,
                page: Int
            ): PageHolder =
                when (Destination.fromPosition(page)) {
                    Destination.Dashboard -> DashboardHolder(parent.inflate(R.layout.dashboard))
                    Destination.TrainingPrograms -> TrainingProgramsHolder(
                        parent.inflate(
                            R.layout.training_programs
                        )
                    )
                    Destination.Timeline -> TimelineHolder(parent.inflate(R.layout.timeline))
                    Destination.LoggedOutSettings -> LoggedOutSettingsHolder(
                        parent.inflate(
                            R.layout.logged_out_settings
                        )
                    )
                    Destination.LoggedInSettings -> LoggedInSettingsHolder(
                        parent.inflate(
                            R.layout.logged_in_settings
                        )
                    )
                    Destination.TrainingProgramsPremiumPromo -> PremiumPromoHolder(
                        parent.inflate(
                            R.layout.premium_promo
                        )
                    )
                }

            /**
             * Each holder casts the presenter to its own type, so the cast succeeds only if the
             * SceneHolder subtype carries the presenter that its destination's holder expects.
             */
            override fun onBindViewHolder(
                holder: PageHolder,
                position: Int
            ): Unit =
                holder.bindScene(pages[position].scene)

            /**
             * The presenter gets the view on attach, after onBindViewHolder has stored it, and
             * loses it on detach, so a page removed from the window keeps no bound presenter.
             */
            override fun onViewAttachedToWindow(holder: PageHolder) {
                holder.attachScene()

                super.onViewAttachedToWindow(holder)
            }

            override fun onViewDetachedFromWindow(holder: PageHolder) {
                holder.detachScene()

                super.onViewDetachedFromWindow(holder)
            }

            override fun getItemCount(): Int = pages.size
            /**
             * The when has no else branch, so a new SceneHolder subtype fails to compile until it
             * is mapped here, in setPages and in PageTabConfigurator.
             */
            override fun getItemViewType(position: Int): Int =
                when (pages[position]) {
                    is PrimarySceneHolder -> Destination.Dashboard
                    is SecondarySceneHolder -> Destination.LoggedInSettings
                    is TertiarySceneHolder -> Destination.LoggedOutSettings
                    is QuinarySceneHolder -> Destination.TrainingPrograms
                    is QuaternarySceneHolder -> Destination.Timeline
                    is SenarySceneHolder -> Destination.TrainingProgramsPremiumPromo
                }.ordinal
        }

        /**
         * bindScene only stores the presenter; attachScene and detachScene connect it to the
         * holder's view and disconnect it again.
         */
        private abstract class PageHolder(view: ViewGroup) : RecyclerView.ViewHolder(view) {
            abstract fun attachScene(): Unit

            abstract fun detachScene(): Unit

            abstract fun bindScene(scene: ViewPresenter<*>): Unit
        }

        /**
         * Dashboard page holder; the holders below repeat this pattern, each with its own
         * presenter and view types.
         */
        private class DashboardHolder(
            view: ViewGroup
        ) : PageHolder(view) {
            private var scene: DashboardCoordinator? = null
            /**
             * Created once per inflated page view and reused for every presenter this holder
             * receives, so bindView and unbindView always get the same view object.
             */
            private val sceneBinder: DashboardView =
                DashboardView(
                    view
                )

            override fun attachScene() {
                scene?.bindView(sceneBinder)
            }

            override fun detachScene() {
                scene?.unbindView(sceneBinder)
            }

            /**
             * Throws ClassCastException for any other presenter type.
             */
            override fun bindScene(scene: ViewPresenter<*>) = setScene(scene as DashboardCoordinator)

            /**
             * Unbinds the previous presenter before the swap, so a recycled holder never leaves
             * the old presenter driving its view; the new one is bound only at the next
             * attachScene, not here.
             */
            fun setScene(scene: DashboardCoordinator) {
                this@DashboardHolder.scene?.unbindView(sceneBinder)
                this@DashboardHolder.scene = scene
            }
        }

        /**
         * Timeline page holder, with a LandingSceneFeatures presenter driving a TimelineScreen.
         */
        private class TimelineHolder(
            view: ViewGroup
        ) : PageHolder(view) {
            private var scene: LandingSceneFeatures? = null
            private val sceneBinder: TimelineScreen = TimelineScreen(view)

            override fun attachScene() {
                scene?.bindView(sceneBinder)
            }

            override fun detachScene() {
                scene?.unbindView(sceneBinder)
            }

            override fun bindScene(scene: ViewPresenter<*>) = setScene(scene as LandingSceneFeatures)

            fun setScene(scene: LandingSceneFeatures) {
                this@TimelineHolder.scene?.unbindView(sceneBinder)
                this@TimelineHolder.scene = scene
            }
        }

        /**
         * Logged-out settings page holder, in the same pattern.
         */
        private class LoggedOutSettingsHolder(
            view: ViewGroup
        ) : PageHolder(view) {
            private var scene: LoggedOutSettingsPresenter? = null
            private val sceneBinder: LoggedOutSettingsView = LoggedOutSettingsView(view)

            override fun attachScene() {
                scene?.bindView(sceneBinder)
            }

            override fun detachScene() {
                scene?.unbindView(sceneBinder)
            }

            override fun bindScene(scene: ViewPresenter<*>) = setScene(scene as LoggedOutSettingsPresenter)

            fun setScene(scene: LoggedOutSettingsPresenter) {
                this@LoggedOutSettingsHolder.scene?.unbindView(sceneBinder)
                this@LoggedOutSettingsHolder.scene = scene
            }
        }

        /**
         * Logged-in settings page holder, driving an AccountSettingsView.
         */
        private class LoggedInSettingsHolder(
            view: ViewGroup
        ) : PageHolder(view) {
            private var scene: AccountSettingsPresenter? = null
            private val sceneBinder: AccountSettingsView =
                AccountSettingsView(
                    view
                )

            override fun attachScene() {
                scene?.bindView(sceneBinder)
            }

            override fun detachScene() {
                scene?.unbindView(sceneBinder)
            }

            override fun bindScene(scene: ViewPresenter<*>) = setScene(scene as AccountSettingsPresenter)

            fun setScene(scene: AccountSettingsPresenter) {
                this@LoggedInSettingsHolder.scene?.unbindView(sceneBinder)
                this@LoggedInSettingsHolder.scene = scene
            }
        }

        /**
         * Training programs page holder, in the same pattern.
         */
        private class TrainingProgramsHolder(
            view: ViewGroup
        ) : PageHolder(view) {
            private var scene: TrainingProgramsPresenter? = null
            private val sceneBinder: TrainingProgramsView =
                TrainingProgramsView(
                    view
                )

            override fun attachScene() {
                scene?.bindView(sceneBinder)
            }

            override fun detachScene() {
                scene?.unbindView(sceneBinder)
            }

            override fun bindScene(scene: ViewPresenter<*>) =
                setScene(scene as TrainingProgramsPresenter)

            fun setScene(scene: TrainingProgramsPresenter) {
                this@TrainingProgramsHolder.scene?.unbindView(sceneBinder)
                this@TrainingProgramsHolder.scene = scene
            }
        }

        /**
         * Premium promo page holder, driving a PremiumPromoViewController.
         */
        private class PremiumPromoHolder(
            view: ViewGroup
        ) : PageHolder(view) {
            private var scene: PremiumPromoPresenter? = null
            private val sceneBinder: PremiumPromoViewController =
                PremiumPromoViewController(
                    view
                )

            override fun attachScene() {
                scene?.bindView(sceneBinder)
            }

            override fun detachScene() {
                scene?.unbindView(sceneBinder)
            }

            override fun bindScene(scene: ViewPresenter<*>) =
                setScene(scene as PremiumPromoPresenter)

            fun setScene(scene: PremiumPromoPresenter) {
                this@PremiumPromoHolder.scene?.unbindView(sceneBinder)
                this@PremiumPromoHolder.scene = scene
            }
        }

        /**
         * Configures each tab from the page at the same position in the list the adapter uses.
         */
        private class PageTabConfigurator(
            private val pages: List<SceneHolder>
        ) : TabLayoutMediator.TabConfigurationStrategy {
            override fun onConfigureTab(
                tab: TabLayout.Tab,
                position: Int
            ) {
                // The two settings pages share one icon and one label, as do the two training
                // programs pages, so only the tag below tells them apart.
                tab.setIcon(
                    when (pages[position]) {
                        is PrimarySceneHolder -> R.drawable.dashboard
                        is SecondarySceneHolder -> R.drawable.settings
                        is TertiarySceneHolder -> R.drawable.settings
                        is QuinarySceneHolder -> R.drawable.training_programs
                        is SenarySceneHolder -> R.drawable.training_programs
                        is QuaternarySceneHolder -> R.drawable.timeline
                    }
                )

                tab.setText(
                    when (pages[position]) {
                        is PrimarySceneHolder -> R.string.dashboard
                        is SecondarySceneHolder -> R.string.settings
                        is TertiarySceneHolder -> R.string.settings
                        is QuinarySceneHolder -> R.string.trainingPrograms
                        is SenarySceneHolder -> R.string.trainingPrograms
                        is QuaternarySceneHolder -> R.string.timeline
                    }
                )

                // Read back in onTabSelected through Destination.fromPosition.
                tab.tag = when (pages[position]) {
                    is PrimarySceneHolder -> Destination.Dashboard
                    is SecondarySceneHolder -> Destination.LoggedInSettings
                    is TertiarySceneHolder -> Destination.LoggedOutSettings
                    is QuinarySceneHolder -> Destination.TrainingPrograms
                    is QuaternarySceneHolder -> Destination.Timeline
                    is SenarySceneHolder -> Destination.TrainingProgramsPremiumPromo
                }.ordinal
            }
        }
    }
}

/**
 * Called with the destination of each newly selected tab, and once per setPages call with the
 * starting page.
 */
internal typealias PageListener = (Destination) -> Unit
internal typealias PageListeners = List<PageListener>
