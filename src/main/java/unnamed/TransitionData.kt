/*
 * Holds the direction of a transition. Forward and Backward are shared instances, and create
 * builds new ones.
 */
package unnamed

class TransitionData private constructor(val isBackwards: Boolean) {

    /**
     * Equality and hashing use only isBackwards, so an instance from create(true) equals Backward.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing javaClass rejects null and other types before the cast below.
        if (javaClass != other?.javaClass) return false

        other as TransitionData

        return isBackwards == other.isBackwards
    }

    override fun hashCode(): Int {
        return isBackwards.hashCode()
    }

    override fun toString(): String {
        return "TransitionData(isBackwards=$isBackwards)"
    }

    companion object {
        val Forward: TransitionData = create(false)

        val Backward: TransitionData = create(true)

        fun create(isBackwards: Boolean): TransitionData {
            return TransitionData(isBackwards)
        }
    }
}
