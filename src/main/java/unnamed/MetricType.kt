package unnamed

/** A kind of measured value, by its name (HeartRateTypes holds the heart rate's). */
class MetricType(val name: String)
