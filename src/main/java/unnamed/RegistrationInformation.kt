package unnamed

/** What the user entered while registering; each step fills in its part. */
data class RegistrationInformation(
    val email: EmailAddress?,
    val password: Password?,
    val firstName: String?,
    val lastName: String?
)
