/*
 * Drives the landing flow: the back stack starts with one landing scene, and each callback that
 * scene raises through ListenerBridge becomes a call on the outer CoordinatorListener, except
 * logout, which stays inside the coordinator. On logout the bridge pushes a confirm-logout scene
 * built by its factory, and confirming it pops that scene with navigateBack. createScene can
 * rebuild only the landing scene by class, this time with an option-select listener. The bridge
 * and the confirm listener hold no state of their own and reach the coordinator's fields through
 * the static getters at the bottom.
 */
package unnamed;

import kotlin.reflect.KClass;

import android.content.pm.PackageManager;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.collections.CollectionsKt;

public final class LandingCoordinator extends BaseScene implements SceneNavigator {
    /**
     * Used only by the bridge's onLogout to build the confirmation scene.
     */
    public final ConfirmLogoutSceneFactory confirmLogoutSceneFactory;
    /**
     * Target of all outward events; the confirmation path never calls it.
     */
    public final CoordinatorListener listener;
    /**
     * Makes every landing scene, both for the initial stack and in createScene, each time with a
     * new ListenerBridge.
     */
    public final LandingSceneFactory landingSceneFactory;

    /**
     * Each of these events is raised by exactly one ListenerBridge callback, often one with a
     * different name, so find the bridge method that raises an event before changing its signature
     * here.
     */
    public interface CoordinatorListener {
        void onBack();
        void onCoachSelected(CoachProfile coach);
        void onContinue();
        void onCreateAccount();
        void onDeviceSelected(ValueHolder3 deviceId);
        void onDismiss();
        void onEmailChanged(EmailAddress emailAddress);
        void onEnrollmentSelected(CompletedProgram enrollment);
        void onFinish();
        void onHelp();
        void onLogin();
        void onLogout();
        void onLogoutRequested();
        void onNotificationSelected(AbstractWorkoutData notification);
        void onProfile();
        void onProgramElementSelected(TrainingProgramEnrollmentId trainingProgramEnrollmentId, String trainingProgramElementTitle, TrainingProgramElement3 trainingProgramElement, CoachProfile coach);
        void onProgramSelected(TrainingProgram2 trainingProgram);
        void onRefresh();
        void onRestart();
        void onRetry();
        void onSettings();
        void onSkip();
        void onStartTraining();
        void onSubscribe();
        void onUserInfoChanged(String firstName, String lastName, EmailAddress emailAddress);
        void onWorkoutSelected(WorkoutEvent workoutEvent);
        void onWorkoutSummarySelected(WorkoutSummary2 workoutSummary);
    }

    @Override
    public List<ViewPresenter<? extends SceneState>> initialScenes() {
        // Startup passes null for the option-select listener; only createScene supplies one.
        return CollectionsKt.listOf(this.landingSceneFactory.create(new ListenerBridge(), null));
    }

    @Override
    public ViewPresenter<? extends SceneState> createScene(KClass<? extends ViewPresenter<?>> sceneClass, OptionSelectListener optionSelectListener) {
        Intrinsics.checkNotNullParameter(sceneClass, "sceneClass");
        // The class is compared as a Kotlin KClass; a request for ConfirmLogoutScene or any other
        // class falls through to the IllegalStateException below, since only landing scenes are
        // built here.
        if (Intrinsics.areEqual(sceneClass, Reflection.getOrCreateKotlinClass(LandingScene.class))) {
            return this.landingSceneFactory.create(new ListenerBridge(), optionSelectListener);
        }
        throw new IllegalStateException(Intrinsics.stringPlus("Unknown class: ", sceneClass).toString());
    }

    /**
     * When the confirmation finishes, the scene is closed through navigateBack and the listener is
     * not told.
     */
    public final class LogoutConfirmListener implements ConfirmLogoutScene.ConfirmLogoutListener {
        @Override
        public void onConfirmed() {
            LandingCoordinator.this.navigateBack();
        }

        public LogoutConfirmListener() {
            Intrinsics.checkNotNullParameter(LandingCoordinator.this, "this$0");
        }
    }

    /**
     * navOptions goes to BaseScene unchecked, while the three dependencies are checked for null
     * just after being stored.
     */
    public LandingCoordinator(LandingSceneFactory landingSceneFactory, ConfirmLogoutSceneFactory confirmLogoutSceneFactory, CoordinatorListener coordinatorListener, NavOptions navOptions) {
        super(navOptions);
        this.landingSceneFactory = landingSceneFactory;
        this.confirmLogoutSceneFactory = confirmLogoutSceneFactory;
        this.listener = coordinatorListener;
        Intrinsics.checkNotNullParameter(landingSceneFactory, "landingSceneFactory");
        Intrinsics.checkNotNullParameter(confirmLogoutSceneFactory, "confirmLogoutSceneFactory");
        Intrinsics.checkNotNullParameter(coordinatorListener, "listener");
    }

    /**
     * The names on the two sides rarely match: onLogin raises onFinish, onFinish raises onRefresh,
     * onHelp raises onSkip and onClose raises onHelp, so trace a change through these methods
     * rather than by name. Object parameters guarded by checkNotNullParameter reject null before
     * anything reaches the listener.
     */
    public final class ListenerBridge implements LandingScene.LandingSceneCallbacks {
        @Override
        public void onOpenSettings() {
            // Opening settings reports onLogout to the listener, a path separate from the
            // confirmation scene that onLogout below pushes.
            LandingCoordinator.getListener(LandingCoordinator.this).onLogout();
        }

        @Override
        public void onOpenSchedule(AbstractWorkoutData notification) {
            Intrinsics.checkNotNullParameter(notification, "notification");
            LandingCoordinator.getListener(LandingCoordinator.this).onNotificationSelected(notification);
        }

        @Override
        public void onReset() {
            LandingCoordinator.getListener(LandingCoordinator.this).onCreateAccount();
        }

        public ListenerBridge() {
            Intrinsics.checkNotNullParameter(LandingCoordinator.this, "this$0");
        }

        @Override
        public void onLogout() {
            LandingCoordinator landingCoordinator = LandingCoordinator.this;
            // The only callback that stays inside the coordinator: it pushes a confirm scene with
            // a new LogoutConfirmListener and tells the listener nothing.
            landingCoordinator.pushScene(LandingCoordinator.getConfirmLogoutSceneFactory(landingCoordinator).create(new LogoutConfirmListener()));
        }

        @Override
        public void onOpenNotice(EmailAddress emailAddress) {
            Intrinsics.checkNotNullParameter(emailAddress, "emailAddress");
            LandingCoordinator.getListener(LandingCoordinator.this).onEmailChanged(emailAddress);
        }

        @Override
        public void onOpenEnrollment(TrainingProgramEnrollmentId trainingProgramEnrollmentId, String trainingProgramElementTitle, TrainingProgramElement3 trainingProgramElement, CoachProfile coach) {
            Intrinsics.checkNotNullParameter(trainingProgramEnrollmentId, "trainingProgramEnrollmentId");
            Intrinsics.checkNotNullParameter(trainingProgramElementTitle, "trainingProgramElementTitle");
            Intrinsics.checkNotNullParameter(trainingProgramElement, "trainingProgramElement");
            // coach is the one parameter left unchecked, so a null coach reaches
            // onProgramElementSelected as it is.
            LandingCoordinator.getListener(LandingCoordinator.this).onProgramElementSelected(trainingProgramEnrollmentId, trainingProgramElementTitle, trainingProgramElement, coach);
        }

        @Override
        public void onClose() {
            LandingCoordinator.getListener(LandingCoordinator.this).onHelp();
        }

        @Override
        public void onOpenWorkout(TrainingProgram2 trainingProgram) {
            Intrinsics.checkNotNullParameter(trainingProgram, "trainingProgram");
            // Two kinds of program: a TrainingProgram2 goes to onProgramSelected here, while a
            // CompletedProgram from onOpenProgram goes to onEnrollmentSelected.
            LandingCoordinator.getListener(LandingCoordinator.this).onProgramSelected(trainingProgram);
        }

        @Override
        public void onOpenProgram(CompletedProgram enrollment) {
            Intrinsics.checkNotNullParameter(enrollment, "enrollment");
            LandingCoordinator.getListener(LandingCoordinator.this).onEnrollmentSelected(enrollment);
        }

        @Override
        public void onPrimaryClick() {
            LandingCoordinator.getListener(LandingCoordinator.this).onStartTraining();
        }

        @Override
        public void onStart() {
            LandingCoordinator.getListener(LandingCoordinator.this).onDismiss();
        }

        @Override
        public void onSkip() {
            // Skip reports onLogoutRequested, which differs from the listener's onLogout that
            // onOpenSettings raises.
            LandingCoordinator.getListener(LandingCoordinator.this).onLogoutRequested();
        }

        @Override
        public void onNext() {
            LandingCoordinator.getListener(LandingCoordinator.this).onProfile();
        }

        @Override
        public void onLoading() {
            LandingCoordinator.getListener(LandingCoordinator.this).onBack();
        }

        @Override
        public void onShare() {
            LandingCoordinator.getListener(LandingCoordinator.this).onLogin();
        }

        @Override
        public void onPrevious() {
            LandingCoordinator.getListener(LandingCoordinator.this).onSubscribe();
        }

        @Override
        public void onRestart() {
            // The only callback forwarded under its own name.
            LandingCoordinator.getListener(LandingCoordinator.this).onRestart();
        }

        @Override
        public void onOpenSurvey(ProfileData userInfo) {
            Intrinsics.checkNotNullParameter(userInfo, "userInfo");
            // The ProfileData is split into first name, last name and email, so the listener never
            // receives the object itself.
            LandingCoordinator.getListener(LandingCoordinator.this).onUserInfoChanged(userInfo.getFirstName(), userInfo.getLastName(), userInfo.getEmail());
        }

        @Override
        public void onHelp() {
            LandingCoordinator.getListener(LandingCoordinator.this).onSkip();
        }

        @Override
        public void onSecondaryClick() {
            LandingCoordinator.getListener(LandingCoordinator.this).onSettings();
        }

        @Override
        public void showBanner(ValueHolder3 deviceId) {
            Intrinsics.checkNotNullParameter(deviceId, "deviceId");
            LandingCoordinator.getListener(LandingCoordinator.this).onDeviceSelected(deviceId);
        }

        @Override
        public void onOpenProgress(WorkoutEvent workoutId) {
            Intrinsics.checkNotNullParameter(workoutId, "workoutId");
            LandingCoordinator.getListener(LandingCoordinator.this).onWorkoutSelected(workoutId);
        }

        @Override
        public void onOpenAccount(WorkoutSummary2 workoutSummary) {
            Intrinsics.checkNotNullParameter(workoutSummary, "workoutSummary");
            LandingCoordinator.getListener(LandingCoordinator.this).onWorkoutSummarySelected(workoutSummary);
        }

        @Override
        public void showDetails(CoachProfile coach) {
            Intrinsics.checkNotNullParameter(coach, "coach");
            LandingCoordinator.getListener(LandingCoordinator.this).onCoachSelected(coach);
        }

        @Override
        public void onFinish() {
            LandingCoordinator.getListener(LandingCoordinator.this).onRefresh();
        }

        @Override
        public void onDismiss() {
            // onDismiss raises onRetry; the listener's onDismiss comes from onStart instead.
            LandingCoordinator.getListener(LandingCoordinator.this).onRetry();
        }

        @Override
        public void onSync() {
            LandingCoordinator.getListener(LandingCoordinator.this).onContinue();
        }

        @Override
        public void onLogin() {
            // onLogin raises onFinish, while the listener's own onLogin is raised by onShare
            // above.
            LandingCoordinator.getListener(LandingCoordinator.this).onFinish();
        }
    }

    /**
     * Static accessor the inner classes use to reach the listener; it returns the same value as
     * the public field.
     */
    public static final CoordinatorListener getListener(LandingCoordinator landingCoordinator) {
        return landingCoordinator.listener;
    }

    /**
     * Static accessor for the confirm-logout factory, used only by ListenerBridge.onLogout.
     */
    public static final ConfirmLogoutSceneFactory getConfirmLogoutSceneFactory(LandingCoordinator landingCoordinator) {
        return landingCoordinator.confirmLogoutSceneFactory;
    }
}
