/*
 * Shows the rowing history timeline with a toolbar, a period filter, loading and error states and
 * a premium promo panel that slides up and down. The binding is created in onFinishInflate, so
 * every setter and stream below needs the view to be inflated first. Callers push state in through
 * timelineItems, loadingStatus, selectedPeriod and initialSelectedWorkoutFilter. User actions come
 * back out as Observables: some are fed by this view's own subjects (filter dialog, premium
 * button) and others are forwarded from child views. Whether the period filter is shown depends on
 * both the items and the load state, which share displayedTimelineItems.
 */
package pelsanor.connect.history.timeline.navigation.internal

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.ScrollView
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import kotlin.properties.Delegates
import unnamed.FeatureFlags
import unnamed.LayoutIds
import unnamed.LoadState
import unnamed.Period
import unnamed.R
import pelsanor.connect.R.string as StringsV2
import unnamed.TimelineBinding
import unnamed.TimelineItem
import unnamed.WorkoutSummary2 as Workout
import unnamed.WorkoutTrigger as WorkoutFilter
import unnamed.WorkoutType
import io.reactivex.Observable
import pelsanor.connect.history.timeline.navigation.internal.dialog.SelectWorkoutFilterRecyclerView
import pelsanor.connect.ui.styling.PremiumButton
import io.reactivex.subjects.PublishSubject

class TimelineView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * Assigned in onFinishInflate; touching it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: TimelineBinding

    private val selectWorkoutTypeClicksSubject = PublishSubject.create<WorkoutFilter>()
    /**
     * Emits the filter chosen in the filter dialog, only when its OK button is pressed.
     */
    val selectWorkoutTypeClicks: Observable<WorkoutFilter> = selectWorkoutTypeClicksSubject.hide()

    var workoutFilters: List<WorkoutFilter> = listOf()
    /**
     * The observer runs on every assignment, even of an equal value, and only retitles the menu
     * item. The default value does not run it, so the title is first set on the first assignment.
     * The "All" title is used only when the new value equals OnWorkoutType(All); any other filter
     * gets the "filtered" title.
     */
    var initialSelectedWorkoutFilter: WorkoutFilter by Delegates.observable(
        WorkoutFilter.OnWorkoutType(WorkoutType.All)
    ) { _, _, _ ->
        binding.toolbar.apply {
            menu.findItem(R.id.timelineViewSelectWorkoutType).setTitle(
                if (initialSelectedWorkoutFilter == WorkoutFilter.OnWorkoutType(WorkoutType.All)) StringsV2.workoutFilterMenuTitleAll else StringsV2.workoutFilterMenuTitleFiltered
            )
        }
    }

    private val checkOutPremiumClicksSubject = PublishSubject.create<Unit>()
    val checkOutPremiumClicks: Observable<Unit> = checkOutPremiumClicksSubject.hide()

    /*
     *  View state
     */

    // Items last handed to the list; decides whether the period filter is shown once loading completes
    private var displayedTimelineItems: List<TimelineItem> = emptyList()

    var timelineItems: List<TimelineItem> = emptyList()
        set(value) {
            // Items are handed to the list and also kept in displayedTimelineItems, so a later
            // Complete state can apply the same visibility rule.
            binding.timelineContents.apply {
                timelineList.items = value
                displayedTimelineItems = value

                // The period filter is shown only for a real, settled list. For example, [Loading]
                // or a list ending in Footer hides it, and an empty list also hides it.
                if (value.isNotEmpty() && !value.contains(TimelineItem.Loading) && !value.contains(TimelineItem.Footer)) periodFilter.visibility =
                    View.VISIBLE
                else periodFilter.visibility = View.GONE
            }
        }

    var loadingStatus: LoadState? = null
        set(value) {
            // Every non-null state stops the pull-to-refresh spinner. A null state leaves all
            // views as they are.
            when (value) {
                null -> {}

                LoadState.Loading -> binding.run {
                    timelineContents.refreshLayout.isRefreshing = false

                    timelineContents.progressBar.visibility = View.VISIBLE
                    timelineContents.errorView.visibility = View.GONE

                    timelineContents.periodFilter.visibility = View.GONE
                }

                LoadState.Complete -> binding.run {
                    timelineContents.refreshLayout.isRefreshing = false

                    // INVISIBLE keeps the progress bar's layout space, unlike GONE.
                    timelineContents.progressBar.visibility = View.INVISIBLE
                    timelineContents.errorView.visibility = View.GONE

                    // This is the same rule as in the timelineItems setter, so whichever of the
                    // two runs last decides the period filter's visibility.
                    if (displayedTimelineItems.isNotEmpty() && !displayedTimelineItems.contains(TimelineItem.Loading) && !displayedTimelineItems.contains(
                            TimelineItem.Footer
                        )
                    ) timelineContents.periodFilter.visibility = View.VISIBLE
                    else timelineContents.periodFilter.visibility = View.GONE
                }

                LoadState.Error -> binding.run {
                    timelineContents.refreshLayout.isRefreshing = false

                    timelineContents.errorView.visibility = View.VISIBLE
                    timelineContents.progressBar.visibility = View.INVISIBLE

                    timelineContents.periodFilter.visibility = View.GONE
                }
            }
        }

    var selectedPeriod: Period = Period.Days
        set(value) {
            binding.apply {
                // Only forwards the selection to the period filter view.
                timelineContents.periodFilter.currentPeriodSelection = value
            }
        }

    /**
     * lazy defers touching binding until first access, after inflation. Observable.create runs its
     * block once per subscriber, and setOnRefreshListener replaces any earlier listener, so only
     * the latest subscriber receives refresh events.
     */
    val refreshes: Observable<Unit> by lazy {
        Observable.create<Unit> { subscriber ->
            binding.apply {
                this.timelineContents.refreshLayout.setOnRefreshListener {
                    subscriber.onNext(Unit)
                }
            }
        }
    }

    /**
     * These getters read the child views on each access, so they also need the view to be
     * inflated.
     */
    val createManualWorkoutClicks: Observable<Unit> get() = binding.timelineContents.timelineList.createManualWorkoutClicks
    val periodClicks: Observable<Period> get() = binding.timelineContents.periodFilter.selectPeriodFilterClicks
    val resetFilterClicks: Observable<Unit> get() = binding.timelineContents.timelineList.resetFilterClicks
    val startRowingClicks: Observable<Unit> get() = binding.timelineContents.timelineList.startRowingClicks
    val workoutClicks: Observable<Workout> get() = binding.timelineContents.timelineList.workoutClicks

    /*
     *  Lifecycle
     */

    override fun onFinishInflate() {
        super.onFinishInflate()

        // Must run before the menu and promo wiring below, which all go through binding.
        binding = TimelineBinding.bind(this)

        // Returning true marks the item as handled; any other item falls through to false.
        binding.toolbar.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.timelineViewSelectWorkoutType -> {
                    // A new dialog is built on each click, seeded with the current filter list and
                    // the current selection.
                    val builder = AlertDialog.Builder(context)

                    val customLayout =
                        LayoutInflater.from(context).inflate(LayoutIds.select_workout_filter_dialog, null)

                    val workoutFilterList =
                        customLayout.findViewById<SelectWorkoutFilterRecyclerView>(R.id.selectWorkoutFilterRecyclerView).apply {
                            this.workoutFilters = this@TimelineView.workoutFilters
                            this.currentWorkoutFilter = initialSelectedWorkoutFilter
                        }

                    builder.setView(customLayout)

                    val dialog = builder.create()

                    customLayout.findViewById<Button>(R.id.selectWorkoutFilterDialogCancelButton).setOnClickListener {
                        dialog.dismiss()
                    }

                    // OK emits the list's selection at the time of the press and does not change
                    // initialSelectedWorkoutFilter here. Cancel emits nothing.
                    customLayout.findViewById<Button>(R.id.selectWorkoutFilterDialogOkButton)
                        .setOnClickListener {
                            selectWorkoutTypeClicksSubject.onNext(workoutFilterList.currentWorkoutFilter)
                            dialog.dismiss()
                        }

                    dialog.show()

                    true
                }

                R.id.timelineViewPremiumPromo -> {
                    togglePromoPanel()
                    true
                }

                else -> false
            }
        }

        binding.toolbar.menu.apply {
            // The promo menu item is hidden whenever the feature flag is on.
            findItem(R.id.timelineViewPremiumPromo).isVisible = !FeatureFlags.isHistoryTimelineDifferencesEnabled
        }

        // The promo click listeners are attached only when the promo item is visible, so with the
        // flag on, the panel has no handlers.
        if (binding.toolbar.menu.findItem(R.id.timelineViewPremiumPromo).isVisible) {
            binding.promoPanel.findViewById<PremiumButton>(R.id.checkOutPremiumButton).setOnClickListener {
                checkOutPremiumClicksSubject.onNext(Unit)
            }

            /*
             *  Promo listeners
             */

            binding.promoPanelBackground.setOnClickListener {
                togglePromoPanel()
            }

            binding.promoPanel.findViewById<ImageView>(R.id.premiumBadge).setOnClickListener {
                togglePromoPanel()
            }
        }
    }

    private fun hidePromoPanel() {
        fadeOut(binding.promoPanelBackground)

        // The scroll view's current height is used as the slide distance, so a panel that has not
        // been laid out yet (height 0) does not move.
        val height = binding.promoPanel.findViewById<ScrollView>(R.id.promoPanelScrollView).height
        animatePanelDown(binding.promoPanel, height)
    }

    private fun showPromoPanel() {
        fadeIn(binding.promoPanelBackground)

        val height = binding.promoPanel.findViewById<ScrollView>(R.id.promoPanelScrollView).height
        animatePanelUp(binding.promoPanel, height)
    }

    private fun isPromoPanelVisible(): Boolean {
        // The panel counts as shown only when both views are VISIBLE. The fade-out and slide-down
        // end actions set them to INVISIBLE only after the animation, so a toggle during the hide
        // animation calls hide again.
        return binding.promoPanelBackground.visibility == View.VISIBLE && binding.promoPanel.visibility == View.VISIBLE
    }

    private fun togglePromoPanel() {
        if (isPromoPanelVisible()) hidePromoPanel()
        else showPromoPanel()
    }

    private fun animatePanelDown(panel: View, height: Int) {
        // Translation is reset to 0 first, so the slide always starts from the shown position. For
        // example, height 600 moves the panel from 0 to 600, and then the panel becomes INVISIBLE.
        panel.translationY = 0f

        panel.animate()
            .translationYBy(height.toFloat())
            .setDuration(panel.resources.getInteger(android.R.integer.config_mediumAnimTime).toLong())
            .withEndAction {
                panel.visibility = View.INVISIBLE
            }
            .start()
    }

    private fun animatePanelUp(panel: View, height: Int) {
        // The panel starts one height below its resting place and must be VISIBLE before the
        // slide. For example, height 600 animates translationY from 600 to 0.
        panel.translationY = height.toFloat()

        panel.visibility = View.VISIBLE
        panel.animate()
            .translationYBy(-height.toFloat())
            .setDuration(panel.resources.getInteger(android.R.integer.config_mediumAnimTime).toLong())
            .start()
    }

    private fun fadeIn(view: View) {
        view.alpha = 0f
        view.visibility = View.VISIBLE

        // There is no start() call; a ViewPropertyAnimator starts on its own at the next frame.
        view.animate().alpha(1f)
            .setDuration(view.resources.getInteger(android.R.integer.config_mediumAnimTime).toLong())
    }

    private fun fadeOut(view: View) {
        // Alpha is forced to 1 so the fade always runs its full range. The view becomes INVISIBLE
        // only once the fade ends.
        view.alpha = 1f

        view.animate().alpha(0f)
            .setDuration(view.resources.getInteger(android.R.integer.config_mediumAnimTime).toLong())
            .withEndAction {
                view.visibility = View.INVISIBLE
            }
    }
}
