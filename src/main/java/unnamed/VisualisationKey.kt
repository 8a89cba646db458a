package unnamed

/**
 * Names one main visualisation of the session screen (a graph, a dial, the rowing-together view).
 * The screen's visualisation presenters are looked up by it.
 */
data class VisualisationKey(val name: String)
