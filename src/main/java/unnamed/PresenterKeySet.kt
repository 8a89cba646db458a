package unnamed

import unnamed.AnchoredEvent.MainVisualisationEvent.Visualisation

/**
 * The main visualisations of a coached session, as its screen looks up their presenters: the speed,
 * stroke rate and heart rate graphs, the heart rate zones, the session progress dial and the
 * metronome.
 */
object PresenterKeySet {
    private val speed = VisualisationKey("graph_speed")
    private val strokeRate = VisualisationKey("graph_stroke_rate")
    // The heart rate zone key holds the heart rate graph and the heart rate key the zones dial.
    private val heartRate = VisualisationKey("heart_rate_zones")
    private val heartRateZone = VisualisationKey("graph_heart_rate")
    private val progress = VisualisationKey("dial")
    private val metronome = VisualisationKey("metronome")

    fun speedKey(): VisualisationKey = speed
    fun strokeRateKey(): VisualisationKey = strokeRate
    fun heartRateKey(): VisualisationKey = heartRate
    fun heartRateZoneKey(): VisualisationKey = heartRateZone
    fun progressKey(): VisualisationKey = progress
    fun metronomeKey(): VisualisationKey = metronome

    /** The visualisation that a plan's visualisation event asks for. */
    fun keyFor(visualisation: Visualisation): VisualisationKey = when (visualisation) {
        Visualisation.GraphSpeed -> speed
        Visualisation.GraphStrokeRate -> strokeRate
        Visualisation.GraphHeartRate -> heartRateZone
        Visualisation.HeartRateZones -> heartRate
        Visualisation.Dial -> progress
        Visualisation.Metronome -> metronome
    }
}
