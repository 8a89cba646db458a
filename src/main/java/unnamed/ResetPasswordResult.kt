package unnamed

/** Whether the web service accepted a password reset request. */
sealed class ResetPasswordResult {
    object Success : ResetPasswordResult()
    data class Failure(val error: HttpError) : ResetPasswordResult()
}
