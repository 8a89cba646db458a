package unnamed

/** Builds the navigator that starts the session type the user chose. */
interface StartSessionModeChosenNavigatorFactory {
    fun create(sessionTypeChoice: Session, listener: SessionModeChooser.Listener): Navigator
}
