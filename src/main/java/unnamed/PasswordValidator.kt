package unnamed

/** The rule a new password has to meet. */
object PasswordValidator {
    private const val MIN_LENGTH = 8

    fun isValid(password: String): Boolean = password.length >= MIN_LENGTH
}
