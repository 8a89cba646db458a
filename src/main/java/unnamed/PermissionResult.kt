package unnamed

/** Whether the app holds a runtime permission right now. */
enum class PermissionResult {
    Granted,
    NotGranted
}
