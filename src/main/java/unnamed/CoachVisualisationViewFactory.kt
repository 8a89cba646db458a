package unnamed

import android.view.ViewGroup
import pelsanor.connect.movinggraph.MovingGraphView

/**
 * The views of a coached session's main visualisations ([PresenterKeySet]): the speed, stroke rate
 * and heart rate graphs, the heart rate zones dial, the session progress dial and the metronome.
 */
object CoachVisualisationViewFactory : SceneViewControllerFactory {

    override fun matches(scene: ViewPresenter<*>): Boolean =
        scene is SpeedGraphPresenter || scene is StrokeRateGraphPresenter || scene is HeartRateGraphPresenter ||
            scene is HeartRateDialDataPresenter || scene is MainDataPresenter || scene is MetronomeTargetPresenter

    override fun createHolder(scene: ViewPresenter<*>, parent: ViewGroup): ViewHolder2 = when (scene) {
        is HeartRateDialDataPresenter -> HeartRateDialPresenter(parent.inflate(R.layout.coach_heart_rate_dial))
        is MainDataPresenter -> DialPresenter(parent.inflate(R.layout.coach_dial))
        is MetronomeTargetPresenter -> MetronomeViewAdapter(parent.inflate(R.layout.coach_metronome))
        else -> GraphHolder(parent.inflate(R.layout.coach_graph))
    }

    /** A graph visualisation: its presenter sets the graph's tick marks and progress. */
    private class GraphHolder(override val view: MovingGraphView) : ViewHolder2, MovingGraphViewContract by view
}
