/*
 * Navigation view model for training program screens. Its root is one details navigator wired to
 * ProgramActionListener, whose events either go to the outer NavigationListener or open a nested
 * screen through navigate. Each nested screen gets its own listener class
 * (EnrolledProgramListener, EnrollmentListener, ReenrollListener). Each of these calls goBack on
 * cancel and, where there is a result, reports it to the outer listener. The coroutine scope is
 * cancelled when the view model is destroyed.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.reflect.KClass;
import kotlin.collections.CollectionsKt;

/**
 * Executable flows handling the training program enrollment and detail screens.
 */
public final class TrainingProgramNavigator extends NavigationViewModel {
  public final EnrolledProgramDetailsNavigatorFactory enrolledDetailsNavigatorFactory;
  public final NavigationListener listener;
  public final CoroutineScope scope;
  public final ProcessorFactory enrollNavigatorFactory;
  public final DeviceConnectionFactory reenrollExecutor;

  public TrainingProgramNavigator(
          EnrolledProgramDetailsNavigatorFactory enrolledTrainingProgramDetailsNavigatorFactory,
          ProcessorFactory enrollTrainingProgramNavigatorFactory,
          DeviceConnectionFactory reenrollTrainingProgramRequestExecutor,
          NavigationListener listener,
          CoroutineScope scope) {
    super(null);
    Intrinsics.checkNotNullParameter(
            enrolledTrainingProgramDetailsNavigatorFactory,
            "enrolledTrainingProgramDetailsNavigatorFactory");
    Intrinsics.checkNotNullParameter(
            enrollTrainingProgramNavigatorFactory,
            "enrollTrainingProgramNavigatorFactory");
    Intrinsics.checkNotNullParameter(
            reenrollTrainingProgramRequestExecutor,
            "reenrollTrainingProgramRequestExecutor");
    Intrinsics.checkNotNullParameter(listener, "listener");
    Intrinsics.checkNotNullParameter(scope, "scope");
    this.enrolledDetailsNavigatorFactory = enrolledTrainingProgramDetailsNavigatorFactory;
    this.enrollNavigatorFactory = enrollTrainingProgramNavigatorFactory;
    this.reenrollExecutor = reenrollTrainingProgramRequestExecutor;
    this.listener = listener;
    this.scope = scope;
  }

  @Override
  public void onDestroy() {
    // The scope is cancelled before the superclass teardown runs, with this message as the
    // cancellation reason.
    CoroutineScopeKt.cancel(this.scope, "Navigator was destroyed.", null);
    super.onDestroy();
  }

  @Override
  public List<Navigator> getNavigators() {
    // Each call builds a fresh ProgramActionListener and details navigator, and the returned list
    // always has exactly one entry.
    return CollectionsKt.listOf(
            enrolledDetailsNavigatorFactory.create(
                    new ProgramActionListener()));
  }

  @Override
  public Navigator createNavigator(KClass<? extends Navigator> navigatorClass, NavOptions args) {
    Intrinsics.checkNotNullParameter(navigatorClass, "navigatorClass");
    // Every call throws, whatever class is asked for. This class opens screens through navigate
    // instead.
    throw new IllegalStateException("Not supported");
  }

  /** Implementation of [TrainingProgramEnrollmentViewModel.Listener]. Holds the navigation mechanism of [TrainingProgramNavigator]. */
  public final class ProgramActionListener implements TrainingProgramEnrollmentViewModel.Listener {
    @Override
    public void onBack() {
      // A back press here reports back to the outer listener, while onClose below reports cancel.
      listener.onBack();
    }

    @Override
    public void onWorkoutClick(WorkoutEvent workoutId) {
      Intrinsics.checkNotNullParameter(workoutId, "workoutId");
      // Forwarded as is; this class opens no screen for a workout.
      listener.onWorkoutSelected(workoutId);
    }

    @Override
    public void onClose() {
      listener.onCancel();
    }

    @Override
    public void onCoachClick(final CoachProfile coach) {
      Intrinsics.checkNotNullParameter(coach, "coach");
      // Coach selection is passed straight to the outer listener.
      listener.onCoachSelected(coach);
    }

    @Override
    public void onScheduleClick(List<ScheduleItem> schedule) {
      Intrinsics.checkNotNullParameter(schedule, "schedule");
      // Opens the enrollment flow for this schedule. Its result comes back through
      // EnrolledProgramListener.
      navigate((enrollNavigatorFactory.create(schedule, new EnrolledProgramListener())));
    }

    @Override
    public void onUpcomingElementClick(
            TrainingProgramEnrollmentId trainingProgramEnrollmentId,
            UpcomingTrainingPlanElement upcomingTrainingPlanElement,
            final CoachProfile coach) {
      Intrinsics.checkNotNullParameter(trainingProgramEnrollmentId, "trainingProgramEnrollmentId");
      Intrinsics.checkNotNullParameter(upcomingTrainingPlanElement, "upcomingTrainingPlanElement");
      // coach has no null check and is passed on as given. The element and the title are taken
      // from the upcoming element.
      navigate(
              new TrainingPlanElementScreen(
                      trainingProgramEnrollmentId,
                      upcomingTrainingPlanElement.getTrainingProgramElement(),
                      upcomingTrainingPlanElement.getTitle(),
                      coach,
                      new EnrollmentListener()));
    }

    @Override
    public void onTrainingProgramClick(
            TrainingProgramId id, ScheduleSelection sr) {
      Intrinsics.checkNotNullParameter(id, "id");
      // sr has no null check. The reenroll request reports back through ReenrollListener.
      navigate((reenrollExecutor.create(id, sr, new ReenrollListener())));
    }
  }

  public final class EnrolledProgramListener implements ScheduleEnrollmentHost.Listener {
    @Override
    public void onCancelled() {
      // Cancelling the schedule step calls goBack without telling the outer listener.
      TrainingProgramNavigator.this.goBack();
    }

    @Override
    public void onScheduleSelected(CompletedProgram enrolledTrainingProgram) {
      Intrinsics.checkNotNullParameter(enrolledTrainingProgram, "enrolledTrainingProgram");
      // Only goBack is called, and the program is not passed to the outer listener here.
      // ReenrollListener is the one that calls onEnrolled.
      TrainingProgramNavigator.this.goBack();
    }

  }

  public final class EnrollmentListener implements TrainingPlanElementScreen.Listener {

    @Override
    public void onCancel() {
      TrainingProgramNavigator.this.goBack();
    }

    @Override
    public void onPlanSelected(
            TrainingProgramEnrollmentId trainingProgramEnrollmentId,
            TrainingProgramElement3 trainingProgramElement,
            CoachProfile coach) {
      Intrinsics.checkNotNullParameter(trainingProgramEnrollmentId, "trainingProgramEnrollmentId");
      Intrinsics.checkNotNullParameter(trainingProgramElement, "trainingProgramElement");
      // The selection is reported to the outer listener before goBack is called.
      listener.onElementSelected(trainingProgramEnrollmentId, trainingProgramElement, coach);
      TrainingProgramNavigator.this.goBack();
    }
  }

  /** [Listener] interface for [TrainingProgramNavigator]. */
  public interface NavigationListener {

    void onBack();

    /**
     * Raised when the details screen's close action fires, kept apart from onBack.
     */
    void onCancel();

    void onCoachSelected(CoachProfile coach);

    /**
     * No null check is made on coach before this call, so it may be null.
     */
    void onElementSelected(
            TrainingProgramEnrollmentId trainingProgramEnrollmentId,
            TrainingProgramElement3 trainingProgramElement,
            CoachProfile coach);

    /**
     * In this class it is called only from ReenrollListener.onSuccess.
     */
    void onEnrolled(CompletedProgram enrolledTrainingProgram);

    void onWorkoutSelected(WorkoutEvent workoutId);

  }

  public final class ReenrollListener
          implements ExecutingRequestScene.ResultListener<CompletedProgram> {
    @Override
    public void onCancel() {
      TrainingProgramNavigator.this.goBack();
    }

    @Override
    public void onSuccess(CompletedProgram result) {
      Intrinsics.checkNotNullParameter(result, "result");
      // Reports the new enrollment without calling goBack, unlike onCancel.
      TrainingProgramNavigator.this.listener.onEnrolled(result);
    }
  }

}
