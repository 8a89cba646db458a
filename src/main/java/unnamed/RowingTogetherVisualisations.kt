package unnamed

/** The main visualisations of a rowing-together session: only the shared crew view. */
object RowingTogetherVisualisations {
    val rowingTogether = VisualisationKey("rowing_together")
}
