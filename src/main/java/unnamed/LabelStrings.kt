package unnamed

/** The string resources that the dial and its labels show. */
object LabelStrings {
    @JvmField val pause = R.string.pause_button_label
    @JvmField val stop = R.string.stop_button_label
    @JvmField val bpm = R.string.bpm
    @JvmField val strokes_value = R.string.strokes_value
    @JvmField val time_left = R.string.time_left
}
