package unnamed

/** One point of a drive: x runs along the drive, y is the value reached there. */
data class RawPosition(val x: Float, val y: Float)
