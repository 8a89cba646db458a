package unnamed

/**
 * Sealed, so subclasses must share this package and module.
 */
sealed class AbstractBase {
}

/** A part of a session that ends once the target distance is rowed. */
data class DistanceValue(val targetDistance: Distance, val speed: Pace? = null) : AbstractBase()

/** A part of a session that ends once the target time has passed. */
data class TimeValue(val targetDuration: Duration2) : AbstractBase()

/** A rest part of a session: it ends once its duration has passed. */
data class EnergyValue(val targetEnergy: Duration2) : AbstractBase()

/** An off-ergometer part of a session: it ends once its duration has passed. */
data class CountValue(val targetCount: Duration2) : AbstractBase()
