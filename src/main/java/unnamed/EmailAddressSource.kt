package unnamed

/** The logged-in user's e-mail address, shown with the subscription. */
interface EmailAddressSource {
    suspend fun emailAddress(): EmailAddress
}
