/*
 * Dashboard card that shows the latest workout's relative date, distance and duration, and exposes
 * taps on the card as workout IDs. Setting latestWorkout decides visibility through isRecent, then
 * fills the text views, which findCachedView looks up once and keeps in viewCache. The layout is
 * inflated in onFinishInflate, so the setter and actionClicks depend on that having run.
 */
package pelsanor.connect.dashboard.navigation.latestworkout

import android.content.Context
import android.text.format.DateUtils
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import java.time.ZonedDateTime
import unnamed.DistanceFormatter
import unnamed.DurationFormatter
import unnamed.LatestWorkout
import io.reactivex.Observable
import unnamed.ResourceIdGroup
import pelsanor.connect.R
import unnamed.WorkoutEvent
import com.jakewharton.rxbinding3.view.clicks
import unnamed.RxExtensionsKt
import unnamed.inflateView
import arrow.core.toOption
class LatestWorkoutView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
): ConstraintLayout(context, attrs, defStyleAttr) {
    private val viewCache = mutableMapOf<Int, View>()

    var latestWorkout: LatestWorkout? = null
        set(value) {
            field = value

            // Visibility is set before the null check, so a null workout hides the card and leaves
            // the old texts in place.
            visibility = if (value.isRecent) View.VISIBLE else View.GONE

            if (value == null) return

            (findCachedView(R.id.latestWorkoutDateTV) as TextView).text = DateUtils.getRelativeDateTimeString(context, value.dateTime.toEpochSecond()*1000, DateUtils.MINUTE_IN_MILLIS, 4*DateUtils.WEEK_IN_MILLIS, DateUtils.FORMAT_SHOW_TIME)
            (findCachedView(R.id.latestWorkoutDistanceTV) as TextView).text = DistanceFormatter.INSTANCE.formatDistance(value.distance, resources)
            (findCachedView(R.id.latestWorkoutDurationTV) as TextView).text = DurationFormatter.INSTANCE.format(value.duration)
        }

    override fun onFinishInflate() {
        super.onFinishInflate()

        inflateView(ResourceIdGroup.latestWorkoutLayout, attachToRoot = true)
    }

    /**
     * Returns the cached view if there is one. Otherwise it looks the view up and caches it only
     * when found, so a missing ID is searched again on each call.
     */
    fun findCachedView(viewId: Int): View? {
        return if (viewCache.containsKey(viewId))
            viewCache[viewId]
        else {
            val view = findViewById<View>(viewId) ?: return null

            viewCache[viewId] = view

            view
        }
    }

    // With the resource flag set the workout is always shown, otherwise only when it is less than a day old.
    private val LatestWorkout?.isRecent
        get() = when {
            this == null -> false
            resources.getBoolean(R.bool.useRelativeWindow) -> true
            else -> this.dateTime.isAfter(ZonedDateTime.now().minusDays(1))
        }

    /**
     * Each tap reads latestWorkout as an Option at that moment. filterDefinedValues is applied to
     * the result before workoutId is taken.
     */
    val actionClicks: Observable<WorkoutEvent>
        get() = RxExtensionsKt.filterDefinedValues(
            (findCachedView(R.id.latestWorkoutView) as ConstraintLayout).clicks()
                .map { latestWorkout.toOption() }
        )
            .map { it.workoutId }
}
