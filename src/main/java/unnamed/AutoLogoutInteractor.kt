package unnamed

/** Turns on automatic logout after inactivity, for a device signed in by QR code. */
interface AutoLogoutInteractor {
    fun enable()
}
