package unnamed;

import android.content.Context;

import pelsanor.connect.WorkoutType;
import kotlin.jvm.internal.Intrinsics;

public final class TrainingSessionFactory {
    public final Context context;
    public final Database2<TrainingDatabase> database;
    public final ConnectionManager<? extends ErgometerConnection> ergometerConnectionManager;
    public final ConnectionManager<? extends HeartRateConnection> heartRateConnectionManager;
    public final PreferencesFactory preferencesFactory;
    public final UserId userId;
    public final DataSourceSet viewDataTypeRegistrations;
    public final TrainingProgramEnrollmentId enrollmentId;

    public TrainingSessionFactory(
        Context context,
        Database2<TrainingDatabase> database,
        ConnectionManager<? extends ErgometerConnection> ergometerConnectionManager,
        ConnectionManager<? extends HeartRateConnection> heartRateConnectionManager,
        PreferencesFactory preferencesFactory,
        UserId userId,
        DataSourceSet viewDataTypeRegistrations,
        TrainingProgramEnrollmentId enrollmentId
    ) {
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
    }

    public final CoachInfo toCoachInfo(Coach2 coach) {
        if (coach == null) {
            return null;
        } else {
            String name = coach.getName();
            String id = coach.getId();
            CoachInfo coachInfo = new CoachInfo(name, id);

            return coachInfo;
        }
    }

    public final Subscription createSubscription(
        TrainingPlan2 trainingPlan,
        ProgramDetails programDetails,
        Coach2 coach,
        Subscription.Listener listener
    ) {
        Intrinsics.checkNotNullParameter(trainingPlan, "trainingPlan");
        Intrinsics.checkNotNullParameter(listener, "listener");

        SqlDelightWorkoutIdProvider statisticsIdProvider = SqlDelightWorkoutIdProvider.FACTORY.create(userId, WorkoutType.Interval, database, enrollmentId, programDetails, null, new RemoteTrainingPlan(
            trainingPlan.getRemoteTrainingPlanId(),
            trainingPlan.getTitle(),
            trainingPlan.getPlan()
        ));

        CoachSession trainer = new CoachSession(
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

        PresenterFactoryProvider presenterFactory = new PresenterFactoryProvider(new WorkoutPresenterFactory(
            WorkoutType.Interval,
            statisticsIdProvider,
            database,
            userId,
            preferencesFactory
        ));

        FinishCallback finishNotifier = new FinishCallback() {
            @Override
            public void onFinished() {
                SoundPlayer.Companion.create(context, userId).playFinished();
            }
        };

        Subscription s = new Subscription(trainer, presenterFactory, finishNotifier, listener);
        return s;
    }
}
