package unnamed

/**
 * The data fields an ergometer feeds during a session: stroke rate, split, power and energy, each
 * over the matching stream of [ergDataProvider].
 */
class ErgometerDataSources(private val ergDataProvider: ErgDataProvider) {

    fun create(): WorkoutBlockList = WorkoutBlockList(
        MetricValue(CadenceDataType.INSTANCE, StrokeViewModel(ergDataProvider.strokeRate())),
        SplitMetricOption.INSTANCE.createSplitMetric(ergDataProvider.pace()),
        PowerWattsMetric.INSTANCE.createPowerValue(ergDataProvider.power()),
        MetricValue(PowerDataType.INSTANCE, PowerViewDataSource(ergDataProvider.energy())),
    )
}
