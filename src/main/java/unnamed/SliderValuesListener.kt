package unnamed

/** Told the four thumb positions of a multi slider, as fractions of its length, lowest first. */
interface SliderValuesListener {
    fun onValuesChanged(first: Double, second: Double, third: Double, fourth: Double)
}
