package unnamed

/** The web service's answer on whether an e-mail address can be registered. */
sealed class ValidationResult {
    object Valid : ValidationResult()
    object EmailAlreadyRegistered : ValidationResult()
    object ConnectionError : ValidationResult()
    data class HttpError(val statusCode: Int) : ValidationResult()
}
