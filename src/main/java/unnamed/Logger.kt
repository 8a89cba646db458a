package unnamed

/** Takes one log line under a tag. */
interface Logger {
    fun log(tag: String, message: Any?)
}
