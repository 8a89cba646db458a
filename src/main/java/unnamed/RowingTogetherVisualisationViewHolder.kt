package unnamed

import android.view.View
import pelsanor.connect.rowingtogether.ui.RowingTogetherVisualisationView

/** Shows the users of a rowing-together session on the RowingTogetherVisualisationView at its root. */
class RowingTogetherVisualisationViewHolder(
    private val visualisationView: RowingTogetherVisualisationView
) : DisposableHost, UserDataSink {

    override val view: View
        get() = visualisationView

    override fun setUserData(data: List<VisualisationItem>) = visualisationView.setUserData(data)
}
