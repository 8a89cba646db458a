package unnamed;

import android.content.Context;
import kotlin.jvm.internal.Intrinsics;

public final class TrainingSessionFactory implements ResultFactory2 {
  public final UserId userId;
  public final Database2<TrainingDatabase> database;
  public final AppServices webServiceFactory;
  public final TrainingProgramEnrollmentStore enrollmentStore;
  public final Context context;

  /**
   * userId is the only argument not passed to Intrinsics.g here. Each create method passes it to
   * Intrinsics.e before building anything.
   */
  public TrainingSessionFactory(UserId userId, Database2<TrainingDatabase> database, AppServices webServiceFactory, TrainingProgramEnrollmentStore enrollmentStore, Context context) {
    Intrinsics.checkNotNullParameter(database, "database");
    Intrinsics.checkNotNullParameter(webServiceFactory, "webServiceFactory");
    Intrinsics.checkNotNullParameter(enrollmentStore, "trainingProgramEnrollmentStore");
    Intrinsics.checkNotNullParameter(context, "context");
    this.userId = userId;
    this.database = database;
    this.webServiceFactory = webServiceFactory;
    this.enrollmentStore = enrollmentStore;
    this.context = context;
  }

  @Override
  public TrainingProgramNavigationViewModel createForTrainingPlan(CoachProfile coach, final TrainingProgramNavigationViewModel.NavigationEventListener listener) {
    Intrinsics.checkNotNullParameter(coach, "coach");
    Intrinsics.checkNotNullParameter(listener, "listener");
    final NavigationTarget.CoachTarget coachTarget = new NavigationTarget.CoachTarget(coach);
    final UserId userId = this.userId;
    Intrinsics.checkNotNull(userId);
    AppServices webServiceFactory = this.webServiceFactory;
    TrainingProgramEnrollmentStore enrollmentStore = this.enrollmentStore;
    final Context context = this.context;
    final CoachEnrollmentFactory coachEnrollmentFactory = new CoachEnrollmentFactory(userId, webServiceFactory, enrollmentStore, context);
    UserId userId2 = this.userId;
    AppServices webServiceFactory2 = this.webServiceFactory;
    // Only TrainingEnrollmentFactory receives database queries. The other two factories get the
    // enrollment store directly.
    Database2<TrainingProgramEnrollmentQueries> programEnrollmentQueries = DatabaseQueries.workoutsElementInfoQueries(this.database);
    TrainingProgramEnrollmentStore enrollmentStore2 = this.enrollmentStore;
    Context context2 = this.context;
    TrainingEnrollmentFactory trainingEnrollmentFactory = new TrainingEnrollmentFactory(userId2, webServiceFactory2, programEnrollmentQueries, enrollmentStore2, context2);
    UserId userId3 = this.userId;
    AppServices webServiceFactory3 = this.webServiceFactory;
    TrainingProgramEnrollmentStore enrollmentStore3 = this.enrollmentStore;
    // ProgramDetailsFactory is the only factory built without the context.
    final ProgramDetailsFactory programDetailsFactory = new ProgramDetailsFactory(userId3, webServiceFactory3, enrollmentStore3);
    // New factories and a new view model are built on every call. Nothing is cached in this class.
    return new TrainingProgramNavigationViewModel(coachTarget, coachEnrollmentFactory, trainingEnrollmentFactory, programDetailsFactory, listener);
  }

  @Override
  public TrainingProgramNavigationViewModel createForWorkout(TrainingProgram2 trainingProgram, final TrainingProgramNavigationViewModel.NavigationEventListener listener) {
    Intrinsics.checkNotNullParameter(trainingProgram, "trainingProgram");
    Intrinsics.checkNotNullParameter(listener, "listener");
    // Despite the variable name, this target wraps a training program, not a coach.
    final NavigationTarget.TrainingProgramDetailsTarget coachTarget = new NavigationTarget.TrainingProgramDetailsTarget(trainingProgram);
    final UserId userId = this.userId;
    Intrinsics.checkNotNull(userId);
    AppServices webServiceFactory = this.webServiceFactory;
    TrainingProgramEnrollmentStore enrollmentStore = this.enrollmentStore;
    final Context context = this.context;
    final CoachEnrollmentFactory coachEnrollmentFactory = new CoachEnrollmentFactory(userId, webServiceFactory, enrollmentStore, context);
    UserId userId2 = this.userId;
    AppServices webServiceFactory2 = this.webServiceFactory;
    Database2<TrainingProgramEnrollmentQueries> programEnrollmentQueries = DatabaseQueries.workoutsElementInfoQueries(this.database);
    TrainingProgramEnrollmentStore enrollmentStore2 = this.enrollmentStore;
    Context context2 = this.context;
    TrainingEnrollmentFactory trainingEnrollmentFactory = new TrainingEnrollmentFactory(userId2, webServiceFactory2, programEnrollmentQueries, enrollmentStore2, context2);
    UserId userId3 = this.userId;
    AppServices webServiceFactory3 = this.webServiceFactory;
    TrainingProgramEnrollmentStore enrollmentStore3 = this.enrollmentStore;
    final ProgramDetailsFactory programDetailsFactory = new ProgramDetailsFactory(userId3, webServiceFactory3, enrollmentStore3);
    return new TrainingProgramNavigationViewModel(coachTarget, coachEnrollmentFactory, trainingEnrollmentFactory, programDetailsFactory, listener);
  }

  @Override
  public TrainingProgramNavigationViewModel createForSession(CompletedProgram trainingProgram, final TrainingProgramNavigationViewModel.NavigationEventListener listener) {
    Intrinsics.checkNotNullParameter(trainingProgram, "trainingProgram");
    Intrinsics.checkNotNullParameter(listener, "listener");
    // Despite the variable name, this target wraps a completed program, not a coach.
    final NavigationTarget.EnrolledProgramTarget coachTarget = new NavigationTarget.EnrolledProgramTarget(trainingProgram);
    final UserId userId = this.userId;
    Intrinsics.checkNotNull(userId);
    AppServices webServiceFactory = this.webServiceFactory;
    TrainingProgramEnrollmentStore enrollmentStore = this.enrollmentStore;
    final Context context = this.context;
    final CoachEnrollmentFactory coachEnrollmentFactory = new CoachEnrollmentFactory(userId, webServiceFactory, enrollmentStore, context);
    UserId userId2 = this.userId;
    AppServices webServiceFactory2 = this.webServiceFactory;
    Database2<TrainingProgramEnrollmentQueries> programEnrollmentQueries = DatabaseQueries.workoutsElementInfoQueries(this.database);
    TrainingProgramEnrollmentStore enrollmentStore2 = this.enrollmentStore;
    Context context2 = this.context;
    TrainingEnrollmentFactory trainingEnrollmentFactory = new TrainingEnrollmentFactory(userId2, webServiceFactory2, programEnrollmentQueries, enrollmentStore2, context2);
    UserId userId3 = this.userId;
    AppServices webServiceFactory3 = this.webServiceFactory;
    TrainingProgramEnrollmentStore enrollmentStore3 = this.enrollmentStore;
    final ProgramDetailsFactory programDetailsFactory = new ProgramDetailsFactory(userId3, webServiceFactory3, enrollmentStore3);
    return new TrainingProgramNavigationViewModel(coachTarget, coachEnrollmentFactory, trainingEnrollmentFactory, programDetailsFactory, listener);
  }
}
