/*
 * Groups a screen's child presenters into one composite scene that forwards every lifecycle call
 * and every view binding to each child. The factory builds eight data presenters, one per session
 * id from indices 0 to 7, plus the timeline, finish, visualisation, instructions, interval
 * progress and device status presenters. The optional views (progress, connection, coach
 * instructions) bind their presenter only when present. A finished session is reported through the
 * Listener.
 */
package unnamed

import android.content.Context

/**
 * The constructor is private, so instances come only from Factory.create, which wires every child
 * presenter.
 */
class PresenterScene private constructor(private val sceneKey: PresenterKey,
                     private val dataPresenters: List<DataPresenter>,
                     private val viewDataPresenter: TimelinePresenter,
                     private val progressPresenter: SessionFinishPresenter,
                     private val visualisationPresenter: VisualisationPresenter,
                     private val instructionsPresenter: InstructionsPresenter,
                     private val intervalProgressPresenter: IntervalProgressPresenter,
                     private val deviceStatusPresenter: DeviceStatusPresenter) :
        CompositePresenter<PresenterSceneView>() {
    override fun getKey(): PresenterKey = sceneKey

    /**
     * Children are released first, and the composite's own release runs last.
     */
    override fun release() {
        dataPresenters.forEach { it.release() }
        viewDataPresenter.release()
        progressPresenter.release()
        visualisationPresenter.release()
        instructionsPresenter.release()
        intervalProgressPresenter.release()
        deviceStatusPresenter.release()
        super.release()
    }

    /**
     * Resume mirrors pause: here the base presenter resumes before the children, while pause stops
     * the children before the base.
     */
    override fun resume() {
        super.resume()
        dataPresenters.forEach { it.resume() }
        viewDataPresenter.resume()
        visualisationPresenter.resume()
        progressPresenter.resume()
        instructionsPresenter.resume()
        intervalProgressPresenter.resume()
        deviceStatusPresenter.resume()
    }

    override fun pause() {
        dataPresenters.forEach { it.pause() }
        viewDataPresenter.pause()
        progressPresenter.pause()
        visualisationPresenter.pause()
        instructionsPresenter.pause()
        intervalProgressPresenter.pause()
        deviceStatusPresenter.pause()
        super.pause()
    }

    override fun bindView(v: PresenterSceneView) {
        super.bindView(v)

        // Fewer containers than presenters is allowed. For example, 5 containers with 8 presenters
        // binds the first 5 and leaves 3 unbound, while 9 containers throw IllegalStateException.
        check(v.dataContainers.size <= dataPresenters.size) { "There are more data containers available than presenters assigned: " + v.dataContainers.size + " vs " + dataPresenters.size }

        progressPresenter.bind(v.sessionFinishView)
        // zip stops at the shorter list and pairs container i with the presenter for session index
        // i.
        v.dataContainers.zip(dataPresenters).forEach { (constraintLayout, dataPresenter) ->
            dataPresenter.bind(constraintLayout)
        }

        visualisationPresenter.bind(v.visualisationView)

        val progressView = v.progressView
        // The value is copied into a local so the null check can smart-cast. With no progress
        // view, the interval progress presenter stays unbound.
        if (progressView != null) {
            intervalProgressPresenter.bind(progressView)
        }

        viewDataPresenter.bind(v.viewDataView)

        val connectionAware = v.connectionAware
        if (connectionAware != null) {
            deviceStatusPresenter.bind(connectionAware)
        }

        val coachInstructionView = v.coachInstructionView
        if (coachInstructionView != null) {
            instructionsPresenter.bind(coachInstructionView)
        }
    }

    /**
     * Unbinding repeats bindView's pairing and null checks so each presenter is unbound from the
     * view it was bound to. The base unbinds last.
     */
    override fun unbindView(v: PresenterSceneView) {
        viewDataPresenter.unbind(v.viewDataView)
        progressPresenter.unbind(v.sessionFinishView)
        // zip again limits the pairs to the container count, which matches the pairs made in
        // bindView as long as the list is unchanged.
        v.dataContainers.zip(dataPresenters).forEach { (constraintLayout, dataPresenter) ->
            dataPresenter.unbind(constraintLayout)
        }
        visualisationPresenter.unbind(v.visualisationView)
        val coachInstructionView = v.coachInstructionView
        if (coachInstructionView != null) {
            instructionsPresenter.unbind(coachInstructionView)
        }
        val progressView = v.progressView
        if (progressView != null) {
            intervalProgressPresenter.unbind(progressView)
        }
        val connectionAware = v.connectionAware
        if (connectionAware != null) {
            deviceStatusPresenter.unbind(connectionAware)
        }
        super.unbindView(v)
    }

    /**
     * Notified when the session finish presenter reports a finished session.
     */
    interface Listener {
        fun onFinished()
    }

    companion object Factory {
        /**
         * Builds the scene with its presenters created in constructor-argument order. The sound
         * callbacks capture context and userId.
         */
        fun create(context: Context,
                   userId: UserId?,
                   sceneKey: PresenterKey,
                   instructionsHost: CoachInfo?,
                   viewDataAdapterFactory: ViewDataAdapterFactory,
                   finishEventProvider: ExerciseResultContract,
                   instructionsProvider: PlanProgressMessenger,
                   selectedVisualisationProvider: SelectedVisualisationProvider,
                   mainVisualisationPresenters: Map<VisualisationKey, ViewPresenter<*>>,
                   progressProvider: SessionStateSource,
                   intervalProgressProvider: TimelineDataProvider,
                   deviceStatusProvider: DeviceStatusProvider,
                   listener: Listener) =
                PresenterScene(sceneKey,
                        (0..7).map { index ->
                            val sessionId = SessionIds.toSessionId(index, SessionIds.SessionMode.Default)
                            // Each of the eight presenters gets the session id for its index in
                            // Default mode and an adapter made for that id. Its selection callback
                            // does nothing.
                            val dataViewPresenter = DataPresenter(
                                    sessionId,
                                    viewDataAdapterFactory.create(sessionId),
                                    object : DataPresenter.DataPresenterListener {
                                        override fun onDataViewSelected(dataViewKey: DataViewKey) {

                                        }
                                    })
                            dataViewPresenter
                        },
                        TimelinePresenter(intervalProgressProvider),
                        SessionFinishPresenter(
                                finishEventProvider,
                                object : SessionFinishPresenter.FinishListener {
                                    // Forwards the finish event straight to the scene's Listener.
                                    override fun onSessionFinished() {
                                        listener.onFinished()
                                    }
                                }),
                        VisualisationPresenter(selectedVisualisationProvider, mainVisualisationPresenters),
                        InstructionsPresenter(instructionsHost,
                                instructionsProvider, object : Runnable {
                            override fun run() {
                                // The SoundPlayer for this context and a user id that may be null
                                // plays the instruction sound.
                                SoundPlayer.getInstance(context, userId).playInstruction()
                            }
                        }),
                        IntervalProgressPresenter(progressProvider),
                        DeviceStatusPresenter(deviceStatusProvider, object : Runnable {
                            override fun run() {
                                // Looks up the SoundPlayer on each call, like the instruction
                                // callback does, rather than holding one.
                                SoundPlayer.getInstance(context, userId).playDeviceDisconnected()
                            }
                        }))
    }
}
