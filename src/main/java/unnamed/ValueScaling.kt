/*
 * Rescales integer indexes and double values into floats.
 */
package unnamed

class ValueScaling {
    fun indexToFraction(index: Int): Float {
        // Index 1 gives 0.0, and index 51 gives 0.5.
        return ((index - 1) / 100.0).toFloat()
    }

    fun valueToUnits(value: Double): Float {
        // Divides by 20, so 100.0 gives 5.0.
        return (value / (500.0 / 25.0)).toFloat()
    }



    companion object
}
