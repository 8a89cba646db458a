package unnamed

/** This value, in joules, as an energy. */
fun Double.toEnergy(): Energy2 = Energy2(this)
