/*
 * Assembles a SessionSummaryPresenter from one database and one preferences store. The results
 * source, the notes, weight and intensity scheduler and the results discarder all get the same
 * workoutIdProvider, so they act on one workout.
 */
package unnamed

import pelsanor.connect.WorkoutType

/** Builds the summary shown after a session, over the workout that [workoutIdProvider] recorded. */
object SessionSummaryPresenters {

    /**
     * userId may be null and is passed on unchanged to the scheduler and the weight provider.
     * Those two share the database's user weight queries.
     */
    fun create(
        userId: UserId?,
        workoutType: WorkoutType,
        workoutIdProvider: WorkoutIdProvider,
        database: Database2<TrainingDatabase>,
        preferences: TrackingPreferencesStore,
        listener: SessionSummaryPresenter.Listener
    ): SessionSummaryPresenter = SessionSummaryPresenter(
        WorkoutSessionResults(workoutType, workoutIdProvider, database.sessionResultsQueries()),
        WorkoutDataScheduler(
            workoutIdProvider,
            database.workoutNotesQueries(),
            database.userWeightQueries(),
            database.workoutIntensityQueries(),
            userId
        ),
        SqlDelightUserWeightProvider(userId, database.userWeightQueries()),
        PreferencesFlowSource(preferences),
        DefaultSessionResultsDiscarder(workoutIdProvider, database.workoutsQueries()),
        listener
    )
}
