package unnamed

/** Where one tracked variable stands: on, off, or being switched. */
enum class PreferenceState {
    Enabled,
    Disabled,
    Loading,
}
