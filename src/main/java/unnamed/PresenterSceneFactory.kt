@file:JvmName("PresenterSceneFactory")

package unnamed

import android.content.Context

/**
 * Builds the session screen for a training plan that [sessionManager] runs: the coach's messages,
 * the off-erg progress, the interval timeline and the session's end come from the session, and the
 * main visualisation follows [selectedVisualisationProvider], by default the plan's visualisation
 * events starting from [defaultVisualisation].
 */
@JvmOverloads
fun PresenterScene.Factory.create(
    context: Context,
    userId: UserId?,
    sceneKey: PresenterKey,
    trainingPlan: TrainingPlan2,
    instructionsHost: CoachInfo?,
    defaultVisualisation: VisualisationKey,
    mainVisualisationPresenters: Map<VisualisationKey, ViewPresenter<*>>,
    selectedVisualisationProvider: SelectedVisualisationProvider? = null,
    viewDataAdapterFactory: ViewDataAdapterFactory,
    sessionManager: SessionManager,
    deviceStatusProvider: DeviceStatusProvider,
    listener: PresenterScene.Listener
): PresenterScene {
    val partProgress = TargetStrokeRateProvider.Factory.SessionProgressSource(sessionManager)
    return create(
        context,
        userId,
        sceneKey,
        instructionsHost,
        viewDataAdapterFactory,
        ExerciseResultSource(sessionManager),
        PlanProgressMessenger(trainingPlan, partProgress),
        selectedVisualisationProvider ?: PlanVisualisationProvider(trainingPlan, defaultVisualisation, partProgress),
        mainVisualisationPresenters,
        OffErgInstructionSource(sessionManager, WorkoutTitleProvider(trainingPlan.intervalWorkoutBlocks)),
        WorkoutIntervalModel(trainingPlan.intervalWorkoutBlocks, partProgress),
        deviceStatusProvider,
        listener
    )
}
