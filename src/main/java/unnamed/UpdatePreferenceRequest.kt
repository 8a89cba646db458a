package unnamed

/** Sets one tracking preference of the signed-in user to value. */
data class UpdatePreferenceRequest(val id: Label, val value: Boolean)
