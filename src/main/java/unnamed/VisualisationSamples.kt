package unnamed

/** Users for the layout editor's preview of a rowing-together visualisation. */
object VisualisationSamples {

    fun sampleUsers(): List<VisualisationItem> = listOf("Anna", "Ben", "Carla", "David").mapIndexed { index, name ->
        VisualisationItem(UserId((index + 1).toString()), name, index == 0, null, MessageLabel(StrokeRate(20.0 + index)))
    }
}
