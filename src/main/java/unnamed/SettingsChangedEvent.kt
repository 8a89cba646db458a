package unnamed

/** Posted on the EventBus when the user's settings changed. */
object SettingsChangedEvent
