/*
 * Holds one program enrollment and the collaborators needed to build its presenter, and turns that
 * presenter's callbacks into calls on an outer Listener. createScene builds a new presenter on
 * each call, each with its own PresenterListener that forwards to the same listener. onDestroy
 * cancels the injected scope before the base teardown runs.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineScope;

public final class TrainingProgramEnrollmentViewModel extends BaseScreen {
    /**
     * Used only for its id, which is added to upcoming-element clicks before they reach the
     * listener.
     */
    public final CompletedProgram enrollment;
    public final Listener listener;
    public final ResultHolder disenrollmentInteractor;
    public final TrainingProgramEnrollmentNotificationPreferenceSaver notificationPreferenceSaver;
    /**
     * Nothing here launches work in this scope. It is kept so that onDestroy can cancel it.
     */
    public final CoroutineScope scope;
    public final ConfettiController showConfettiRepository;
    public final WorkoutDataProvider trainingProgramEnrollmentDetailsProvider;

    /**
     * Receives the navigation events that PresenterListener translates from presenter callbacks.
     */
    public interface Listener {
        void onBack();

        void onClose();

        void onCoachClick(CoachProfile coach);

        void onScheduleClick(List<ScheduleItem> list);

        void onTrainingProgramClick(TrainingProgramId trainingProgramId, ScheduleSelection scheduleSelection);

        void onUpcomingElementClick(TrainingProgramEnrollmentId enrollmentId, UpcomingTrainingPlanElement upcomingTrainingPlanElement, CoachProfile coach);

        void onWorkoutClick(WorkoutEvent workoutEvent);
    }

    /**
     * Every argument must be non-null. The scope is cancelled in onDestroy, so work that must
     * outlive this view model should not run in it.
     */
    public TrainingProgramEnrollmentViewModel(CompletedProgram enrollment, WorkoutDataProvider trainingProgramEnrollmentDetailsProvider, ResultHolder trainingProgramDisenrollmentInteractor, TrainingProgramEnrollmentNotificationPreferenceSaver trainingProgramEnrollmentNotificationPreferenceSaver, ConfettiController showConfettiRepository, Listener listener, CoroutineScope scope) {
        super(null);
        Intrinsics.checkNotNullParameter(enrollment, "enrollment");
        Intrinsics.checkNotNullParameter(trainingProgramEnrollmentDetailsProvider, "trainingProgramEnrollmentDetailsProvider");
        Intrinsics.checkNotNullParameter(trainingProgramDisenrollmentInteractor, "trainingProgramDisenrollmentInteractor");
        Intrinsics.checkNotNullParameter(trainingProgramEnrollmentNotificationPreferenceSaver, "trainingProgramEnrollmentNotificationPreferenceSaver");
        Intrinsics.checkNotNullParameter(showConfettiRepository, "showConfettiRepository");
        Intrinsics.checkNotNullParameter(listener, "listener");
        Intrinsics.checkNotNullParameter(scope, "scope");
        this.enrollment = enrollment;
        this.trainingProgramEnrollmentDetailsProvider = trainingProgramEnrollmentDetailsProvider;
        this.disenrollmentInteractor = trainingProgramDisenrollmentInteractor;
        this.notificationPreferenceSaver = trainingProgramEnrollmentNotificationPreferenceSaver;
        this.showConfettiRepository = showConfettiRepository;
        this.listener = listener;
        this.scope = scope;
    }

    @Override
    public void onDestroy() {
        // Cancelled before super.onDestroy runs. The message becomes the text of the
        // CancellationException that the scope's job is cancelled with.
        CoroutineScopeKt.cancel(this.scope, "Navigator was destroyed.", null);
        super.onDestroy();
    }

    @Override
    public ViewPresenter<? extends SceneState> createScene(OptionSelectListener args) {
        // Each call builds a fresh presenter and listener. All of them forward to the same outer
        // listener, so repeated scenes report through it in the same way.
        return new TrainingProgramEnrollmentPresenter(this.trainingProgramEnrollmentDetailsProvider, this.disenrollmentInteractor, this.notificationPreferenceSaver, this.showConfettiRepository, new PresenterListener(), args);
    }

    /**
     * Mostly a one-to-one renaming. For example, onUpClicked becomes onBack, onDisenrolled becomes
     * onClose, and onShowCoach becomes onCoachClick.
     */
    public final class PresenterListener implements TrainingProgramEnrollmentPresenter.TrainingProgramEnrollmentListener {

        @Override
        public void onUpClicked() {
            TrainingProgramEnrollmentViewModel.this.listener.onBack();
        }

        @Override
        public void onDisenrolled() {
            TrainingProgramEnrollmentViewModel.this.listener.onClose();
        }

        @Override
        public void onModifyScheduleClicked(List<ScheduleItem> schedule) {
            // A null schedule throws here, before the listener sees it.
            Intrinsics.checkNotNullParameter(schedule, "schedule");
            TrainingProgramEnrollmentViewModel.this.listener.onScheduleClick(schedule);
        }

        @Override
        public void onTrainingPlanElementClicked(UpcomingTrainingPlanElement upcomingTrainingPlanElement, CoachProfile coach) {
            Intrinsics.checkNotNullParameter(upcomingTrainingPlanElement, "upcomingTrainingPlanElement");
            // Adds the enrollment id, which the presenter callback does not supply. The element is
            // null-checked, but coach is passed on without a check.
            TrainingProgramEnrollmentViewModel.this.listener.onUpcomingElementClick(TrainingProgramEnrollmentViewModel.this.enrollment.getId(), upcomingTrainingPlanElement, coach);
        }

        @Override
        public void onWorkoutClicked(WorkoutEvent workoutId) {
            // A null argument throws here rather than reaching the listener.
            Intrinsics.checkNotNullParameter(workoutId, "workoutId");
            TrainingProgramEnrollmentViewModel.this.listener.onWorkoutClick(workoutId);
        }

        @Override
        public void onShowCoach(CoachProfile coach) {
            Intrinsics.checkNotNullParameter(coach, "coach");
            TrainingProgramEnrollmentViewModel.this.listener.onCoachClick(coach);
        }

        @Override
        public void onEnrollmentInformationUpdated(TrainingProgramId trainingProgramId, ScheduleSelection suggestedSelection) {
            Intrinsics.checkNotNullParameter(trainingProgramId, "trainingProgramId");
            // The program id must be non-null, but suggestedSelection is forwarded without a
            // check.
            TrainingProgramEnrollmentViewModel.this.listener.onTrainingProgramClick(trainingProgramId, suggestedSelection);
        }
    }
}
