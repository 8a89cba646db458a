package unnamed

/**
 * Builds the screen where the user logs a workout rowed away from the app; it is stored for the
 * given user, or for no user while logged out.
 */
class InputManualWorkoutNavigatorFactory(
    private val userId: UserId?,
    private val database: Database2<TrainingDatabase>,
    private val preferencesFactory: PreferencesFactory
) {
    fun create(listener: ManualWorkoutViewModel.Listener, savedState: NavOptions?) = ManualWorkoutViewModel(
        ManualWorkoutSyncer(userId, database.manualWorkoutsQueries(), database.userWeightQueries()),
        PreferencesFlowSource(preferencesFactory.preferences),
        UserWeightRepository(userId, database.userWeightQueries()),
        listener,
        savedState
    )
}
