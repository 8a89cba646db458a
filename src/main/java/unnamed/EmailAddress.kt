package unnamed

/** An e-mail address, kept as typed. */
data class EmailAddress(val value: String)
