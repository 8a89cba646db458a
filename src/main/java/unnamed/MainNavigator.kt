/*
 * Root navigation view model. It builds its starting navigator list from initialPage and rebuilds
 * three navigator types from saved NavOptions. It turns the callbacks of child flows into
 * navigate, replace or goBack calls, all inherited from NavigationViewModel. Each inner listener
 * class is created fresh for each child navigator. Being inner, it reads this navigator's fixed
 * userId to choose between logged-in and logged-out destinations. Results that end navigation go
 * out through Listener. From construction, demo-mode activation events are collected on scope, and
 * onDestroy cancels that scope.
 */
package unnamed

import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * A null userId picks the logged-out subscriptions factory at every subscription branch below. The
 * same value is written into saved options by createNavOptions. scope must still be active when
 * the object is built, because init launches into it.
 */
class MainNavigator(
    private val userId: UserId?,
    private val initialPage: Page,
    private val landingNavigatorFactory: LandingCoordinatorFactory,
    private val selectSessionModeNavigatorFactory: SelectSessionModeNavigatorFactory,
    private val startSessionModeChosenNavigatorFactory: StartSessionModeChosenNavigatorFactory,
    private val rowingTogetherNavigatorFactory: RowingTogetherPlanNavigationViewModelFactory,
    private val inputManualWorkoutNavigatorFactory: InputManualWorkoutNavigatorFactory,
    private val deviceConnectionNavigatorFactory: ViewFactory,
    private val featureNotificationDismissalsProvider: ListenerRegistry3,
    private val authenticationNavigatorFactory: AuthenticationNavigatorFactory,
    private val editPersonalDetailsNavigatorFactory: EditPersonalDetailsNavigatorFactory,
    private val editPasswordNavigatorFactory: EditPasswordNavigatorFactory,
    private val subscriptionsNavigatorFactory: SubscriptionsNavigatorFactory,
    private val loggedOutSubscriptionsNavigatorFactory: LoggedOutSubscriptionsNavigatorFactory,
    private val trackingPreferencesNavigatorFactory: TrackingPreferencesNavigatorFactory,
    private val soundPreferencesNavigatorFactory: SoundPreferencesNavigatorFactory,
    private val connectStravaNavigatorFactory: ConnectStravaNavigatorFactory,
    private val disconnectStravaNavigatorFactory: DisconnectStravaNavigatorFactory,
    private val deviceDetailsNavigatorFactory: DeviceDetailsNavigatorFactory,
    private val scanQRNavigatorFactory: ScanQRNavigatorFactory,
    private val requestAccountDeletionNavigatorFactory: RequestAccountDeletionNavigatorFactory,
    private val undoAccountDeletionNavigatorFactory: UndoAccountDeletionNavigatorFactory,
    private val historyDetailsNavigatorFactory: HistoryDetailsNavigatorFactory,
    private val trainingPlanSessionNavigatorFactory: TrainingProgramSessionRouterFactory,
    private val trainingProgramNavigatorFactory: TrainingProgramNavigationViewModelFactory,
    private val heartRateZonesNavigatorFactory: HeartRateZonesNavigatorFactory,
    private val demoModeNavigatorFactory: NavigatorSource,
    private val activateDemoModeEventsProvider: ActivateDemoModeEventsProvider,
    private val demoModeSettingsNavigatorFactory: DemoModeSettingsNavigatorFactory,
    private val rowTutorialNavigatorFactory: RowTutorialNavigatorFactory,
    private val listener: Listener,
    savedStateHandle: NavOptions?,

    private val scope: CoroutineScope
) : NavigationViewModel(savedStateHandle), SceneNavigator {
    // The collection runs on scope until onDestroy cancels it.
    init {
        // For each emitted activation event, the navigator property is read again and passed to
        // navigate.
        activateDemoModeEventsProvider.activateDemoModeEvents.onEach {
            navigate(demoModeNavigatorFactory.navigator)
        }.launchIn(scope)
    }

    // The key "user_id" is shared by the getter and the setter, so createNavOptions and findUserId
    // stay in step only while both use this property.
    companion object {
        /**
         * A private extension property, so the user id is stored as a plain String inside
         * NavOptions and wrapped back into UserId when read.
         */
        private var NavOptions?.userId: UserId?
            get() = (this?.get("user_id") as? String)?.let { UserId(it) }
            set(value) {
                this?.set("user_id", value?.value)
            }

        /**
         * Returns null when navOptions is null, when the key is absent, or when the stored value
         * is not a String. For example, a stored "u1" comes back as UserId("u1").
         */
        fun findUserId(navOptions: NavOptions?): UserId? {
            return navOptions.userId
        }
    }

    // Adds this navigator's userId to whatever options the base class builds, so findUserId can
    // recover it from the same options.
    override fun createNavOptions(): NavOptions {
        return super.createNavOptions().also { options ->
            options.userId = userId
        }
    }

    // Cancelling before super.onDestroy stops the demo-mode collection, so no activation event can
    // call navigate on a navigator that is being destroyed.
    override fun onDestroy() {
        scope.cancel("Navigator was destroyed.")
        super.onDestroy()
    }

    // Callbacks for results that leave this navigator. onUserChanged comes only from
    // UserPickerListener. onUserAuthenticated comes only from NavigatorResultListener.
    // onNavigationFinished comes only from LandingListener.onSettings.
    interface Listener {

        /**
         * Invoked when a new user is chosen.
         */
        fun onUserChanged(userId: UserId)

        /**
         * Invoked when a user is authenticated.
         */
        fun onUserAuthenticated(userId: UserId)

        fun onNavigationFinished()
    }

    // Chooses the starting stack in getNavigators. default names LandingPage.
    enum class Page {
        LandingPage,
        SubscriptionsPage,
        ;

        companion object {
            val default = LandingPage
        }
    }

    // The landing navigator is always first in the list, built with null saved state. For
    // SubscriptionsPage the subscriptions navigator follows it as a second entry.
    override fun getNavigators() = when (initialPage) {
        Page.LandingPage -> listOf(
            landingNavigatorFactory.create(LandingListener(), null)
        )
        Page.SubscriptionsPage -> listOf(
            landingNavigatorFactory.create(LandingListener(), null),
            subscriptionsNavigatorFactory.create()
        )
    }

    // Only landing, manual-workout and authentication navigators can be recreated from saved
    // state. Any other class throws IllegalStateException via error.
    override fun createNavigator(
        navigatorClass: KClass<out Navigator>,
        savedStateHandle: NavOptions?
    ): Navigator {
        return when (navigatorClass) {
            LandingCoordinator::class -> landingNavigatorFactory.create(
                LandingListener(), savedStateHandle
            )
            ManualWorkoutViewModel::class -> inputManualWorkoutNavigatorFactory.create(
                ManualWorkoutListener(), savedStateHandle
            )
            // A restored AuthNavigation always gets a NavigatorResultListener, so it reports
            // through onUserAuthenticated, whichever listener it was first created with.
            AuthNavigation::class -> authenticationNavigatorFactory.create(
                NavigatorResultListener(), savedStateHandle
            )
            else -> error("Unknown navigator class: $navigatorClass")
        }
    }

    inner class ManualWorkoutListener : ManualWorkoutViewModel.Listener {
        override fun onCancel() = goBack()
        override fun onSave() = goBack()
    }

    // Attached to the start-session-mode navigator that TrainingPlanListener.onSessionTypeChosen
    // opens.
    inner class SessionModeListener : SessionModeChooser.Listener {
        /**
         * A successful result replaces the current navigator with a subscriptions flow chosen by
         * userId. A failed result pops back instead.
         */
        override fun onResult(success: Boolean) {
            if (success) {
                if (userId != null) {
                    replace(subscriptionsNavigatorFactory.create())
                } else {
                    replace(
                        loggedOutSubscriptionsNavigatorFactory.create(LoggedOutSubscriptionsListener())
                    )
                }
            } else {
                goBack()
            }
        }
    }

    inner class LoggedOutSubscriptionsListener : LoggedOutSubscriptionsScene.Listener {
        override fun onBack() = goBack()
        /**
         * Opens authentication with UserPickerListener, so a successful sign-in here reports
         * onUserChanged rather than onUserAuthenticated.
         */
        override fun onUserPicker() {
            navigate(authenticationNavigatorFactory.create(UserPickerListener()))
        }
    }

    // Shared by every select-session-mode navigator this class creates: from SubscriptionListener,
    // from LandingListener.onStartTraining and from HistoryDetailsListener.onRepeatTraining.
    inner class TrainingPlanListener : TrainingPlanSelector.Listener {

        /**
         * The received Profile must be a TrainingPlanId at runtime, or the as cast throws
         * ClassCastException before replace runs.
         */
        override fun onTrainingPlanSelected(trainingPlanId: Profile) {
            replace(
                rowingTogetherNavigatorFactory.create(trainingPlanId as TrainingPlanId, RowingTogetherListener())
            )
        }

        /**
         * Same logged-in or logged-out choice as SessionModeListener, but pushed with navigate
         * instead of replace.
         */
        override fun onSubscriptionRequired() {
            if (userId != null) {
                navigate(subscriptionsNavigatorFactory.create())
            } else {
                navigate(loggedOutSubscriptionsNavigatorFactory.create(LoggedOutSubscriptionsListener()))
            }
        }

        /**
         * Replaces the selection screen with the start-session-mode flow, whose
         * SessionModeListener decides where to go next.
         */
        override fun onSessionTypeChosen(sessionTypeChoice: Session) {
            replace(
                startSessionModeChosenNavigatorFactory.create(
                    sessionTypeChoice,
                    SessionModeListener()
                )
            )
        }
    }

    inner class RowingTogetherListener : RowingTogetherNavigationViewModel.RowingTogetherListener {
        override fun onClose() {
            goBack()
        }

        /**
         * The userId parameter shadows the navigator's field. This branch always opens the
         * logged-in subscriptions navigator, with no check of login state.
         */
        override fun onUserLeft(userId: UserId) {
            navigate(subscriptionsNavigatorFactory.create())
        }
    }


    inner class NavigatorResultListener : AuthNavigation.AuthFlowListener {
        /**
         * Forwards only the id of the authenticated profile to the outer Listener. No navigation
         * happens here.
         */
        override fun onUserAuthenticated(user: UserProfile) {
            listener.onUserAuthenticated(user.userId)
        }

        override fun onRestart() {
            goBack()
        }
    }

    inner class SubscriptionListener : SubscriptionsFlow.Listener {
        override fun onCancel() {
            goBack()
        }

        override fun onDone() {
            goBack()
        }

        /**
         * Starts session selection with no preselected session, unlike
         * HistoryDetailsListener.onRepeatTraining.
         */
        override fun onStartSession() {
            navigate(selectSessionModeNavigatorFactory.create(null, TrainingPlanListener()))
        }
    }

    // Receives every landing callback. Nearly each one pushes a single child navigator with its
    // own result listener; onSettings instead hands control to the outer Listener.
    inner class LandingListener : LandingCoordinator.CoordinatorListener {

        /**
         * onBack and onRetry open the same device-connection view. They differ only in the boolean
         * passed: false here, true in onRetry.
         */
        override fun onBack() {
            navigate(deviceConnectionNavigatorFactory.createView(false, DeviceSearchListener()))
        }

        override fun onDeviceSelected(deviceId: ValueHolder3) {
            navigate(deviceDetailsNavigatorFactory.createPresenter(deviceId, DeviceDetailsFactoryListener()))
        }

        /**
         * Opens the connect-Strava flow with a SubscriptionListener, so its cancel and done both
         * pop back, and its start-session callback opens session selection.
         */
        override fun onRestart() {
            navigate(connectStravaNavigatorFactory.create(SubscriptionListener()))
        }

        override fun onCoachSelected(coach: CoachProfile) {
            navigate(
                trainingProgramNavigatorFactory.createForTrainingPlan(coach, WorkoutListener())
            )
        }

        override fun onWorkoutSelected(workoutId: WorkoutEvent) {
            navigate(historyDetailsNavigatorFactory.create(workoutId, HistoryDetailsListener()))
        }

        override fun onEnrollmentSelected(enrollment: CompletedProgram) {
            navigate(
                trainingProgramNavigatorFactory.createForSession(enrollment, WorkoutListener())
            )
        }

        /**
         * Reaches the same history details screen as onWorkoutSelected, using the summary's
         * workoutId.
         */
        override fun onWorkoutSummarySelected(workoutSummary: WorkoutSummary2) {
            navigate(historyDetailsNavigatorFactory.create(workoutSummary.workoutId, HistoryDetailsListener()))
        }

        override fun onProgramSelected(trainingProgram: TrainingProgram2) {
            navigate(
                trainingProgramNavigatorFactory.createForWorkout(trainingProgram, WorkoutListener())
            )
        }

        /**
         * The screen's constructor takes the element before the title, which is the reverse of
         * this callback's parameter order.
         */
        override fun onProgramElementSelected(
            trainingProgramEnrollmentId: TrainingProgramEnrollmentId,
            trainingProgramElementTitle: String,
            trainingProgramElement: TrainingProgramElement3,
            coach: CoachProfile?
        ) {
            // Built directly rather than through a factory. Its listener later replaces the screen
            // with a training session.
            navigate(
                TrainingPlanElementScreen(
                    trainingProgramEnrollmentId,
                    trainingProgramElement,
                    trainingProgramElementTitle,
                    coach,
                    TrainingPlanElementListener()
                )
            )
        }

        override fun onStartTraining() {
            navigate(selectSessionModeNavigatorFactory.create(null, TrainingPlanListener()))
        }

        /**
         * Chooses between the two subscription flows by userId, the same way SessionModeListener
         * does.
         */
        override fun onDismiss() {
            if (userId != null) {
                navigate(subscriptionsNavigatorFactory.create())
            } else {
                navigate(loggedOutSubscriptionsNavigatorFactory.create(LoggedOutSubscriptionsListener()))
            }
        }

        override fun onSubscribe() {
            navigate(scanQRNavigatorFactory.create())
        }

        /**
         * The three fields are wrapped into one PersonalDetails for the edit flow. Save or cancel
         * pops back through DetailsListener.
         */
        override fun onUserInfoChanged(
            firstName: String,
            lastName: String,
            emailAddress: EmailAddress
        ) {
            navigate(
                editPersonalDetailsNavigatorFactory.create(
                    PersonalDetails(
                        firstName,
                        lastName,
                        emailAddress
                    ), DetailsListener()
                )
            )
        }

        /**
         * Navigation is decided first; the notification is then dismissed in every branch. A
         * SinceDateLimit2031 notification navigates nowhere but is still dismissed.
         */
        override fun onNotificationSelected(notification: AbstractWorkoutData) {
            when (notification) {
                is SinceDateLimit2031 -> {}
                is SinceDateLimit2021 -> navigate(connectStravaNavigatorFactory.create(SubscriptionListener()))
                is SinceDateLimit -> navigate(rowTutorialNavigatorFactory.create())
                is SinceDateFilter -> when (userId) {
                    null -> navigate(
                        loggedOutSubscriptionsNavigatorFactory.create(
                            LoggedOutSubscriptionsListener()
                        )
                    )
                    else -> navigate(subscriptionsNavigatorFactory.create())
                }
            }
            featureNotificationDismissalsProvider.dismiss(notification)
        }

        override fun onRefresh() {
            navigate(inputManualWorkoutNavigatorFactory.create(ManualWorkoutListener(), null))
        }


        override fun onRetry() {
            navigate(deviceConnectionNavigatorFactory.createView(true, DeviceSearchListener()))
        }

        override fun onFinish() {
            navigate(demoModeSettingsNavigatorFactory.create(DemoModeListener()))
        }

        override fun onLogoutRequested() {
            navigate(
                requestAccountDeletionNavigatorFactory.create(AccountDeletionListener())
            )
        }

        override fun onLogout() {
            navigate(rowTutorialNavigatorFactory.create())
        }

        override fun onSkip() {
            navigate(heartRateZonesNavigatorFactory.create())
        }

        override fun onEmailChanged(emailAddress: EmailAddress) {
            navigate(disconnectStravaNavigatorFactory.create(emailAddress, DisconnectStravaListener()))
        }


        override fun onContinue() {
           navigate(authenticationNavigatorFactory.create(NavigatorResultListener()))
        }

        override fun onProfile() {
            navigate(undoAccountDeletionNavigatorFactory.create(CompletionListener()))
        }

        override fun onLogin() {
            navigate(soundPreferencesNavigatorFactory.create(SoundPreferencesListener()))
        }

        override fun onCreateAccount() {
            navigate(trackingPreferencesNavigatorFactory.create(ReminderListener()))
        }

        override fun onHelp() {
            navigate(editPasswordNavigatorFactory.create(EditPasswordListener()))
        }


        /**
         * Ends navigation from landing by notifying the outer Listener instead of pushing a
         * navigator.
         */
        override fun onSettings() {
            listener.onNavigationFinished()
        }
    }

    inner class SoundPreferencesListener : SoundPreferencesViewModel.SoundPreferencesListener {

        override fun onUpClicked() {
            goBack()
        }
    }

    inner class ReminderListener : PreferencesViewModel.Listener {

        override fun onCancel() {
            goBack()
        }
    }

    // Attached only to screens opened by LandingListener.onProgramElementSelected.
    inner class TrainingPlanElementListener : TrainingPlanElementScreen.Listener {

        override fun onCancel() {
            goBack()
        }

        /**
         * Replaces the element screen with the session, while WorkoutListener pushes the same kind
         * of session with navigate.
         */
        override fun onPlanSelected(
            trainingProgramEnrollmentId: TrainingProgramEnrollmentId,
            trainingProgramElement: TrainingProgramElement3,
            coach: CoachProfile?
        ) {
            replace(
                trainingPlanSessionNavigatorFactory.createSession(
                    trainingProgramEnrollmentId,
                    trainingProgramElement,
                    coach,
                    ProgramListener()
                )
            )
        }
    }

    inner class DemoModeListener : DemoModeViewModel.DemoModeListener {

        override fun onComplete() {
            goBack()
        }
    }

    inner class ProgramListener : TrainingPlanRouter.TrainingPlanRouterListener {

        override fun onFinished() {
            goBack()
        }

    }

    // Shared by all three training-program navigators that LandingListener creates.
    inner class WorkoutListener : TrainingProgramNavigationViewModel.NavigationEventListener {

        override fun onWorkoutSelected(workoutId: WorkoutEvent) {
            navigate(historyDetailsNavigatorFactory.create(workoutId, HistoryDetailsListener()))
        }

        override fun onTrainingProgramElementSelected(
            trainingProgramEnrollmentId: TrainingProgramEnrollmentId,
            trainingProgramElement: TrainingProgramElement3,
            coach: CoachProfile?
        ) {
            navigate(
                trainingPlanSessionNavigatorFactory.createSession(
                    trainingProgramEnrollmentId,
                    trainingProgramElement,
                    coach,
                    ProgramListener()
                )
            )
        }

    }

    inner class CompletionListener : CompletionScene.Listener {

        override fun onCancel() = goBack()
    }

    inner class DeviceDetailsFactoryListener : DeviceDetailsViewModelFactory.Listener {

        override fun onDeviceRemoved() = goBack()

        override fun onUpClicked() = goBack()
    }

    inner class DeviceSearchListener : DeviceSearchFlow.DeviceSearchListener {

        override fun onSearchCancelled() = goBack()
    }

    inner class HistoryDetailsListener : HistoryDetailsRouter.HistoryDetailsListener {

        override fun onUp() = goBack()

        override fun onDeleted() = goBack()

        /**
         * Replaces the history details with session selection, preselected with the repeated
         * session type.
         */
        override fun onRepeatTraining(sessionType: Session) {
            replace(
                selectSessionModeNavigatorFactory.create(sessionType, TrainingPlanListener()))
        }
    }

    inner class DisconnectStravaListener : DisconnectStravaScene.DisconnectStravaListener {

        override fun onDisconnected() = goBack()

        override fun onFailed() {
            goBack()
        }

    }
    inner class AccountDeletionListener : AccountDeletionScene.AccountDeletionListener {

        override fun onCancel() = goBack()
    }

    inner class DetailsListener : PersonalDetailsScene.DetailsListener {

        override fun onCancel() = goBack()

        override fun onSave() = goBack()

    }

    inner class EditPasswordListener : EditPasswordRouter.EditPasswordListener {

        override fun onPasswordChanged() = goBack()

        override fun onCancel() = goBack()
    }

    // Differs from NavigatorResultListener only in which outer callback receives the authenticated
    // user's id.
    inner class UserPickerListener : AuthNavigation.AuthFlowListener {

        override fun onRestart() {
            goBack()
        }

        override fun onUserAuthenticated(user: UserProfile) {
            listener.onUserChanged(user.userId)
        }
    }
}
