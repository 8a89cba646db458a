package unnamed

import kotlinx.coroutines.flow.Flow

/** The users to show in a rowing-together session's visualisation, in the order to show them. */
interface VisualisationDataProvider {
    fun data(): Flow<List<VisualisationItem>>
}
