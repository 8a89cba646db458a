package unnamed

/** Turns automatic logout after inactivity off again. */
interface LogoutAutomaticallyDisabler {
    fun disable()
}
