/*
 * Drives the manual workout form. onStart wires four streams from the view and from providers to
 * handlers that act only while a view is present. Entries go through the booking validator: a
 * valid result goes to the listener, and an invalid one marks the missing fields on the form. The
 * default body weight and the enabled tracking features fill in the form, delivered on the given
 * scheduler.
 */
package unnamed

import java.time.ZoneId
import io.reactivex.rxkotlin.plusAssign
import kotlin.Pair
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers

class ManualWorkoutPresenter private constructor(
    private val listener: Listener,
    private val reasonChecker: BookingRequestBuilder,
    private val enabledFeaturesProvider: EnabledFeaturesProvider,
    private val defaultWeightProvider: MetricsSource,
    private val scheduler: Scheduler,
    gr: OptionSelectListener?
) : BasePresenter<ManualWorkoutView>(gr), KeyedItem, SceneViewFactory2 {
    interface Listener {
        fun onCancelClicked()
        fun onFieldChanged(fieldChange: Booking)
    }

    companion object {
        /**
         * JvmOverloads gives Java callers overloads that leave out the zone and the scheduler,
         * which default to the system zone and the Android main thread.
         */
        @JvmOverloads
        fun create(
            enabledFeaturesProvider: EnabledFeaturesProvider,
            defaultWeightProvider: MetricsSource,
            listener: Listener,
            gr: OptionSelectListener?,
            zoneId: ZoneId = ZoneId.systemDefault(),
            scheduler: Scheduler = AndroidSchedulers.mainThread()
        ) = ManualWorkoutPresenter(
            listener,
            BookingRequestBuilder(zoneId),
            enabledFeaturesProvider,
            defaultWeightProvider,
            scheduler,
            gr
        )
    }

    override fun createViewHolder(parent: android.view.ViewGroup): ViewHolder2 {
        return ManualWorkoutView(parent.inflateView(ResourceIdsB3.RESOURCE_ID))
    }

    override fun onStart() {
        super.onStart()
        disposables += view.whenAvailable(ManualWorkoutView::cancelClicks)
            .subscribe(this::onCancelTapped)
        // Entries are not moved onto the scheduler, so validation runs on whichever thread the
        // view emits on.
        disposables += view.whenAvailable(ManualWorkoutView::entries).bind()
            .subscribe(this::onEntryValidated)
        // The weight and the features are observed on the scheduler before they reach view
        // setters; with the default, that is the main thread.
        disposables += defaultWeightProvider.metricsFlow().toObservable().bind()
            .observeOn(scheduler)
            .subscribe(this::applyDefaultWeight)
        disposables += enabledFeaturesProvider.enabledFeatures.bind()
            .observeOn(scheduler)
            .subscribe(this::applyFeatures)
    }

    private fun onCancelTapped(ignored: Unit) {
        listener.onCancelClicked()
    }

    private fun onEntryValidated(entryView: Pair<BookingInput, ManualWorkoutView?>) {
        val (entry, maybeView) = entryView
        // With no view attached the entry is dropped, so neither the listener nor the form hears
        // about it.
        if (maybeView != null) {
            subscribeToReasons(entry, maybeView)
        }
    }

    private fun applyDefaultWeight(weightView: Pair<BodyWeight, ManualWorkoutView?>) {
        val (weight, maybeView) = weightView
        if (maybeView != null) {
            maybeView.setDefaultWeight(weight)
        }
    }

    /**
     * The same null check guards each of the three flags, so with no view none are applied, and
     * with a view all three are set from the one preferences value.
     */
    private fun applyFeatures(featuresView: Pair<TrackingPreferences, ManualWorkoutView?>) {
        val (features, maybeView) = featuresView
        if (maybeView != null) {
            maybeView.setTrackNotesEnabled(features.isTrackNotesEnabled)
        }
        if (maybeView != null) {
            maybeView.setTrackWeightEnabled(features.isTrackWeightEnabled)
        }
        if (maybeView != null) {
            maybeView.setTrackIntensityEnabled(features.isTrackIntensityEnabled)
        }
    }

    private fun subscribeToReasons(entry: BookingInput, view: ManualWorkoutView) {
        // The first branch of fold gets a built Booking and passes it to the listener; the second
        // gets the list of invalid reasons and marks the form.
        reasonChecker.validate(entry)
            .fold(
                listener::onFieldChanged,
                { list -> showMissingFields(list, view) }
            )
    }

    /**
     * Each reason is checked on its own, so several markers can show at once. For example,
     * [MissingDate, MissingDistance] calls showMissingDate and showMissingDistance. Reasons other
     * than these four show nothing.
     */
    private fun showMissingFields(
        list: List<BookingRequestBuilder.BookingResult.Invalid.InvalidReason>,
        view: ManualWorkoutView
    ) {
        if (list.contains(BookingRequestBuilder.BookingResult.Invalid.InvalidReason.MissingDate)) {
            view.showMissingDate()
        }
        if (list.contains(BookingRequestBuilder.BookingResult.Invalid.InvalidReason.MissingTime)) {
            view.showMissingTime()
        }
        if (list.contains(BookingRequestBuilder.BookingResult.Invalid.InvalidReason.MissingDuration)) {
            view.showMissingDuration()
        }
        if (list.contains(BookingRequestBuilder.BookingResult.Invalid.InvalidReason.MissingDistance)) {
            view.showMissingDistance()
        }
    }
}
