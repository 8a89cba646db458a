/*
 * Builds session summary presenters from a workout type, a workout id provider, a training
 * database, a user id and preferences. Each call to create assembles fresh collaborators. Results,
 * notes, weight, intensity and workout queries are all taken from the same database, and the same
 * id provider is shared between the results, the scheduler and the discarder.
 */
package unnamed;

import java.time.ZonedDateTime;

import io.reactivex.schedulers.Schedulers;
import pelsanor.connect.WorkoutType;

public final class WorkoutPresenterFactory implements SessionSummaryPresenterFactory {
    public final WorkoutType workoutType;
    public final SqlDelightWorkoutIdProvider workoutIdProvider;
    public final Database2<TrainingDatabase> database;
    public final UserId config;
    public final PreferencesFactory preferencesFactory;

    public WorkoutPresenterFactory(WorkoutType workoutType, SqlDelightWorkoutIdProvider workoutIdProvider, Database2<TrainingDatabase> database, UserId config, PreferencesFactory preferencesFactory) {
        this.workoutType = workoutType;
        this.workoutIdProvider = workoutIdProvider;
        this.database = database;
        this.config = config;
        this.preferencesFactory = preferencesFactory;
    }

    @Override
    public SessionSummaryPresenter create(SessionSummaryPresenter.Listener listener) {
        // Every call builds new instances and reads the preferences again through
        // getPreferences(). The data scheduler gets ZonedDateTime::now as its clock, so timestamps
        // are taken when it runs. Both the scheduler and the weight provider are given the RxJava
        // io scheduler. The user weight queries are fetched separately for the scheduler and for
        // the weight provider.
        return new SessionSummaryPresenter(
            new WorkoutSessionResults(
                this.workoutType,
                workoutIdProvider,
                DatabaseQueries.sessionResultsQueries(database)
            ),
            new WorkoutDataScheduler(
                workoutIdProvider,
                DatabaseQueries.workoutNotesQueries(database),
                DatabaseQueries.userWeightQueries(database),
                DatabaseQueries.workoutIntensityQueries(database),
                config, ZonedDateTime::now, Schedulers.io()
            ),
            new SqlDelightUserWeightProvider(
                config,
                DatabaseQueries.userWeightQueries(database),
                Schedulers.io()
            ),
            new PreferencesFlowSource(preferencesFactory.getPreferences()),
            new DefaultSessionResultsDiscarder(
                workoutIdProvider,
                DatabaseQueries.workoutsQueries(database)
            ),
            listener
        );
    }
}
