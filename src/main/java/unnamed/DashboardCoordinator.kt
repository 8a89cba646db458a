/*
 * Combines six dashboard child components into one presenter. Lifecycle and bind/unbind calls run
 * the base class first and then go to each child in a fixed order, though that order differs
 * between start, stop and pause. create builds the children and adapts each child's own callback
 * interface to the single DashboardListener, so the host handles all dashboard clicks in one
 * place. The battery and in-app review components get no callback.
 */
package unnamed

class DashboardCoordinator private constructor(
        private val dataComponent: DashboardPresenter,
        private val batteryComponent: BatteryLevelComponent,
        private val featureNotificationComponent: FeatureNotificationComponent,
        private val nextElementComponent: NextElementComponent,
        private val workoutComponent: LatestWorkoutPresenter,
        private val inAppReviewComponent: InAppReviewComponent,
        optionSelectListener: OptionSelectListener?
) : BasePresenter<DashboardViewContract>(optionSelectListener), KeyedItem {

    /**
     * Host-facing events that the child callbacks are forwarded into.
     */
    interface DashboardListener {
        fun onRefreshRequested()
        fun onRefreshFinished()
        fun onTrainingElementClicked(enrollmentId: TrainingProgramEnrollmentId, title: String, element: TrainingProgramElement3, coach: CoachProfile?)
        fun onWorkoutClicked(workoutId: WorkoutEvent)
        fun onNotificationClicked(notification: AbstractWorkoutData)
    }

    /**
     * The key is derived from the class, so every instance returns the same key.
     */
    override fun getKey(): PresenterKey = DashboardCoordinator.key

    /**
     * The battery component starts before the data component here, while onStop stops the data
     * component first.
     */
    override fun onStart() {
        super.onStart()
        batteryComponent.onStart()
        dataComponent.onStart()
        featureNotificationComponent.onStart()
        nextElementComponent.onStart()
        workoutComponent.onStart()
        inAppReviewComponent.onStart()
    }

    override fun onStop() {
        super.onStop()
        dataComponent.onStop()
        batteryComponent.onStop()
        featureNotificationComponent.onStop()
        nextElementComponent.onStop()
        workoutComponent.onStop()
        inAppReviewComponent.onStop()
    }

    override fun onPause() {
        super.onPause()
        batteryComponent.onPause()
        featureNotificationComponent.onPause()
        dataComponent.onPause()
        nextElementComponent.onPause()
        workoutComponent.onPause()
        inAppReviewComponent.onPause()
    }

    /**
     * Each child gets only the part of the view it needs. The scheduler and analytics parts may be
     * null, and then their children stay unbound.
     */
    override fun bindView(v: DashboardViewContract) {
        super.bindView(v)
        dataComponent.bindView(v.preferences)
        batteryComponent.bindView(v.tracker)
        featureNotificationComponent.bindView(v.navigator)
        v.scheduler?.let { nextElementComponent.bindView(it) }
        v.analytics?.let { workoutComponent.bindView(it) }
        inAppReviewComponent.bindView(v.sessionStore)
    }

    /**
     * The same null checks run on unbind, so passing the view that was bound keeps bind and unbind
     * paired for each child.
     */
    override fun unbindView(v: DashboardViewContract) {
        super.unbindView(v)
        batteryComponent.unbindView(v.tracker)
        dataComponent.unbindView(v.preferences)
        featureNotificationComponent.unbindView(v.navigator)
        v.scheduler?.let { nextElementComponent.unbindView(it) }
        v.analytics?.let { workoutComponent.unbindView(it) }
        inAppReviewComponent.unbindView(v.sessionStore)
    }

    companion object {
        /**
         * Computed once for the class and shared by every instance.
         */
        private val key = PresenterKey.forClass(DashboardCoordinator::class)

        /**
         * Builds all child components from the providers and wires their callbacks to the given
         * listener. The data refresher goes only to the data component.
         */
        fun create(
                dashboardDataProvider: DashboardDataProvider,
                batteryLevelProvider: BatteryStateProvider,
                featureNotificationProvider: FeatureNotificationManager,
                latestWorkoutProvider: LatestWorkoutProvider,
                inAppReviewRepository: ReviewStatusProvider,
                nextElementProvider: NextElementProvider,
                dashboardDataRefresher: DashboardDataRefresher,
                listener: DashboardListener,
                optionSelectListener: OptionSelectListener?
        ) =
                DashboardCoordinator(
                        dataComponent = DashboardPresenter(
                                dashboardDataProvider,
                                dashboardDataRefresher,
                                object : DashboardPresenter.DashboardListener {
                                    // The data component's start-rowing click is passed on as
                                    // onRefreshRequested, and its add-workout click as
                                    // onRefreshFinished.
                                    override fun onStartRowingClicked() {
                                        listener.onRefreshRequested()
                                    }

                                    override fun onAddWorkoutClicked() {
                                        listener.onRefreshFinished()
                                    }
                                }
                        ),
                        batteryComponent = BatteryLevelComponent(
                                batteryLevelProvider = batteryLevelProvider,
                        ),
                        featureNotificationComponent = FeatureNotificationComponent(
                                featureNotificationProvider = featureNotificationProvider,
                                callback = object : FeatureNotificationComponent.FeatureNotificationCallback {
                                    // A notification tap is forwarded with its data object
                                    // unchanged.
                                    override fun onNotification(notification: AbstractWorkoutData) {
                                        listener.onNotificationClicked(notification)
                                    }
                                },
                        ),
                        nextElementComponent = NextElementComponent(
                                callback = object : NextElementComponent.NextElementCallback {
                                    override fun onTrainingElement(
                                            enrollmentId: TrainingProgramEnrollmentId,
                                            title: String,
                                            element: TrainingProgramElement3,
                                            coach: CoachProfile?
                                    ) {
                                        // Enrollment, title, element and the optional coach are
                                        // passed through as received.
                                        listener.onTrainingElementClicked(enrollmentId, title, element, coach)
                                    }
                                },
                                provider = nextElementProvider
                        ),
                        workoutComponent = LatestWorkoutPresenter(
                                latestWorkoutProvider,
                                object : LatestWorkoutPresenter.LatestWorkoutListener {
                                    // The clicked workout event is forwarded as is.
                                    override fun onLatestWorkoutClicked(workoutId: WorkoutEvent) {
                                        listener.onWorkoutClicked(workoutId)
                                    }
                                }
                        ),
                        inAppReviewComponent = InAppReviewComponent(
                                inAppReviewRepository = inAppReviewRepository,
                        ),
                        optionSelectListener = optionSelectListener
                )
    }
}
