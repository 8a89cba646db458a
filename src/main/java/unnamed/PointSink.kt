package unnamed

/** A graph that takes its points one at a time, as they come in during a session. */
interface PointSink : SceneState {
    fun addPoint(x: Float, y: Float)
}
