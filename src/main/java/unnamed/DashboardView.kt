package unnamed

import android.app.Activity
import android.view.ViewGroup
import com.google.android.play.core.review.ReviewManagerFactory
import io.reactivex.Observable
import pelsanor.connect.dashboard.navigation.batterylevelwarning.BatteryLevelWarningView
import pelsanor.connect.dashboard.navigation.latestworkout.LatestWorkoutView

/**
 * The dashboard page of the landing pager (R.layout.dashboard). It hands each part of the page to
 * the dashboard's child presenters: the figures and graph, latest workout, announcement, next
 * program element, battery warning and the store review request.
 */
class DashboardView(override val view: ViewGroup) : DisposableHost, DashboardViewContract {

    private val latestWorkoutView: LatestWorkoutView = view.findViewById(R.id.latestWorkoutCard)

    private val figures = WorkoutView(view)

    private val latestWorkoutCard = object : WorkoutCardView {
        override fun getActionClicks(): Observable<WorkoutEvent> = latestWorkoutView.actionClicks

        override fun setLatestWorkout(uiModel: LatestWorkout?) {
            latestWorkoutView.latestWorkout = uiModel
        }
    }

    private val featureNotification = FeatureNotificationViewHolder(view)

    private val nextElement = NextTrainingProgramElementAdapter(view)

    /** Starts the store's own review flow over the activity that shows the dashboard. */
    private val reviewRequest = object : SessionStore {
        override fun launchReview() {
            val activity = view.context as? Activity ?: return
            val manager = ReviewManagerFactory.create(activity)
            manager.requestReviewFlow().addOnSuccessListener { manager.launchReviewFlow(activity, it) }
        }
    }

    override fun getAnalytics(): WorkoutCardView = latestWorkoutCard

    override fun getNavigator(): FeatureNotificationContract = featureNotification

    override fun getPreferences(): WorkoutContract = figures

    override fun getScheduler(): NextElement = nextElement

    override fun getSessionStore(): SessionStore = reviewRequest

    override fun getTracker(): Tracker = view.findViewById<BatteryLevelWarningView>(R.id.batteryLevelWarningView)
}
