package unnamed

/** The user's name and e-mail address as the server holds them. */
data class PersonalDetails(
    val firstName: String,
    val lastName: String,
    val email: EmailAddress,
)
