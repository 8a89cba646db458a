/*
 * Sorts a signal strength reading into four levels; Unknown is a separate value that fromRssi
 * never returns.
 */
package pelsanor.connect

enum class SignalStrength {
    Unknown,
    One,
    Two,
    Three,
    Four,
    ;

    companion object {
        fun fromRssi(rssi: Int): SignalStrength {
            // The thresholds are strict, so -40 gives Three, -60 gives Two, and -80 or lower gives
            // One.
            return if (rssi > -40) {
                Four
            } else if (rssi > -60) {
                Three
            } else if (rssi > -80) {
                Two
            } else {
                One
            }
        }
    }
}
