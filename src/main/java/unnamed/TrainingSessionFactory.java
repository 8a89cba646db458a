/*
 * Builds the objects behind a training program: the running interval session through
 * createSubscription and navigation view models through the three createFor methods. The two
 * constructors fill different fields and set the rest to null. The first supplies the connections,
 * preferences and registrations that createSubscription passes on. The second supplies the web
 * services and enrollment store that the view model factories receive. The createFor methods check
 * userId and throw when it is null.
 */
package unnamed;

import android.content.Context;

import pelsanor.connect.WorkoutType;
import kotlin.jvm.internal.Intrinsics;

public final class TrainingSessionFactory implements TrainingProgramNavigationViewModelFactory {
    public final Context context;
    public final Database2<TrainingDatabase> database;
    public final ConnectionManager<? extends ErgometerConnection> ergometerConnectionManager;
    public final ConnectionManager<? extends HeartRateConnection> heartRateConnectionManager;
    public final PreferencesFactory preferencesFactory;
    /**
     * Neither constructor null-checks userId; the createFor methods check it before use.
     */
    public final UserId userId;
    public final WorkoutBlockList viewDataTypeRegistrations;
    public final TrainingProgramEnrollmentId enrollmentId;
    /**
     * Null unless the second constructor was used, and the same holds for enrollmentStore.
     */
    public final AppServices webServiceFactory;
    public final TrainingProgramEnrollmentStore enrollmentStore;

    public TrainingSessionFactory(
        Context context,
        Database2<TrainingDatabase> database,
        ConnectionManager<? extends ErgometerConnection> ergometerConnectionManager,
        ConnectionManager<? extends HeartRateConnection> heartRateConnectionManager,
        PreferencesFactory preferencesFactory,
        UserId userId,
        WorkoutBlockList viewDataTypeRegistrations,
        TrainingProgramEnrollmentId enrollmentId
    ) {
        // Session constructor: webServiceFactory and enrollmentStore stay null, and userId and
        // enrollmentId are stored without null checks.
        super();

        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(database, "database");
        Intrinsics.checkNotNullParameter(ergometerConnectionManager, "ergometerConnectionManager");
        Intrinsics.checkNotNullParameter(heartRateConnectionManager, "heartRateConnectionManager");
        Intrinsics.checkNotNullParameter(preferencesFactory, "preferencesFactory");
        Intrinsics.checkNotNullParameter(viewDataTypeRegistrations, "viewDataTypeRegistrations");

        this.context = context;
        this.database = database;
        this.ergometerConnectionManager = ergometerConnectionManager;
        this.heartRateConnectionManager = heartRateConnectionManager;
        this.preferencesFactory = preferencesFactory;
        this.userId = userId;
        this.viewDataTypeRegistrations = viewDataTypeRegistrations;
        this.enrollmentId = enrollmentId;
        this.webServiceFactory = null;
        this.enrollmentStore = null;
    }

    public final CoachInfo toCoachInfo(CoachProfile coach) {
        // A null coach gives null; otherwise the name, id and both avatar URLs are copied into a
        // CoachInfo.
        if (coach == null) {
            return null;
        } else {
            String name = coach.getName();
            int id = coach.getId();
            CoachInfo coachInfo = new CoachInfo(name, id, coach.getAvatarUrl(), coach.getPreviewAvatarUrl());

            return coachInfo;
        }
    }

    public final Subscription createSubscription(
        TrainingPlan2 trainingPlan,
        TrainingProgramElementId programDetails,
        CoachProfile coach,
        Subscription.Listener listener
    ) {
        // Only the plan and listener are checked; a null coach is allowed and becomes a null
        // CoachInfo.
        Intrinsics.checkNotNullParameter(trainingPlan, "trainingPlan");
        Intrinsics.checkNotNullParameter(listener, "listener");

        // One workout id provider is built for an interval workout from the plan's id, title and
        // interval blocks. The navigator factory and the presenter factory below both receive this
        // same instance.
        SqlDelightWorkoutIdProvider statisticsIdProvider = SqlDelightWorkoutIdProvider.Factory.create(userId, WorkoutType.Interval, database, enrollmentId, programDetails, null, new RemoteTrainingPlan(
            trainingPlan.getId(),
            trainingPlan.getTitle(),
            trainingPlan.getIntervalWorkoutBlocks()
        ));

        ExecutingCoachSessionNavigatorFactory trainer = new ExecutingCoachSessionNavigatorFactory(
            userId,
            context,
            trainingPlan,
            toCoachInfo(coach),
            ergometerConnectionManager,
            heartRateConnectionManager,
            database,
            viewDataTypeRegistrations,
            statisticsIdProvider
        );

        SessionResultComponentFactory presenterFactory = new SessionResultComponentFactory(new WorkoutPresenterFactory(
            WorkoutType.Interval,
            statisticsIdProvider,
            database,
            userId,
            preferencesFactory
        ));

        // On finish, plays the finished sound through the SoundPlayer instance for this context
        // and user.
        FinishCallback finishNotifier = new FinishCallback() {
            @Override
            public void onFinished() {
                SoundPlayer.Companion.getInstance(context, userId).playFinished();
            }
        };

        Subscription s = new Subscription(trainer, presenterFactory, finishNotifier, listener);
        return s;
    }

  /**
   * Navigation constructor: connections, preferences, registrations and enrollmentId are all set
   * to null, so createSubscription has none of them to pass on.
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
    this.ergometerConnectionManager = null;
    this.heartRateConnectionManager = null;
    this.preferencesFactory = null;
    this.viewDataTypeRegistrations = null;
    this.enrollmentId = null;
  }

  @Override
  public TrainingProgramNavigationViewModel createForTrainingPlan(CoachProfile coach, final TrainingProgramNavigationViewModel.NavigationEventListener listener) {
    Intrinsics.checkNotNullParameter(coach, "coach");
    Intrinsics.checkNotNullParameter(listener, "listener");
    final TrainingProgramNavigationViewModel.NavigationTarget.Coach coachTarget = new TrainingProgramNavigationViewModel.NavigationTarget.Coach(coach);
    final UserId userId = this.userId;
    // Throws if userId is null; the factories below read it.
    Intrinsics.checkNotNull(userId);
    AppServices webServiceFactory = this.webServiceFactory;
    TrainingProgramEnrollmentStore enrollmentStore = this.enrollmentStore;
    final Context context = this.context;
    final CoachEnrollmentFactory coachEnrollmentFactory = new CoachEnrollmentFactory(userId, webServiceFactory, enrollmentStore, context);
    UserId userId2 = this.userId;
    AppServices webServiceFactory2 = this.webServiceFactory;
    // The queries are taken from the database on every call rather than kept.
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
  public TrainingProgramNavigationViewModel createForWorkout(TrainingProgram2 trainingProgram, final TrainingProgramNavigationViewModel.NavigationEventListener listener) {
    Intrinsics.checkNotNullParameter(trainingProgram, "trainingProgram");
    Intrinsics.checkNotNullParameter(listener, "listener");
    final TrainingProgramNavigationViewModel.NavigationTarget.Details coachTarget = new TrainingProgramNavigationViewModel.NavigationTarget.Details(trainingProgram);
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
    final TrainingProgramNavigationViewModel.NavigationTarget.Enrolled coachTarget = new TrainingProgramNavigationViewModel.NavigationTarget.Enrolled(trainingProgram);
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
