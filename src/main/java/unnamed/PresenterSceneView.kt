package unnamed

/**
 * The session screen that PresenterScene binds: its data fields and the views of its child
 * presenters. A view that the layout lacks is null, and its presenter then stays unbound.
 */
interface PresenterSceneView : SceneState {
    val dataContainers: List<DataContainer>
    val sessionFinishView: SessionControls
    val visualisationView: MainVisualisationPresenter
    val viewDataView: TimeLineViewCallbacks
    val progressView: ProgressView?
    val connectionAware: ConnectionAware?
    val coachInstructionView: CoachInstructionViewContract?
}
