package unnamed

/** Energy from the kilocalories an ergometer reports. */
object Energies {
    @JvmStatic
    fun of(kiloCalories: Int): Energy2 = Energy2.box(kiloCalories * 4184.0)
}
