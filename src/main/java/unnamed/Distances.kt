package unnamed

/** Distance from the metres an ergometer reports. */
object Distances {
    @JvmStatic
    fun of(meters: Int): Distance = meters.meters
}
