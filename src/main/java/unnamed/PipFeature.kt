package unnamed

/** Switches picture-in-picture off for the whole app while [isDisabled] is set. */
object PipFeature {
    var isDisabled: Boolean = false
}
