package unnamed

/** How the user answered a runtime permission request. */
enum class RequestResult {
    Granted,
    Denied
}
