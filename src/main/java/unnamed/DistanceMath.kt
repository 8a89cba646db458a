package unnamed

/** A distance in kilometres and in (statute) miles. */
object DistanceMath {
    fun getKilometers(distance: Distance): Double = distance.meters / 1000.0

    fun getMiles(distance: Distance): Double = distance.meters / METERS_PER_MILE

    private const val METERS_PER_MILE = 1609.344
}
