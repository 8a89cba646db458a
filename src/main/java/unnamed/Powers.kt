package unnamed

/** Power from the watts an ergometer reports. */
object Powers {
    @JvmStatic
    fun of(watts: Int): Power = Power(watts)
}
