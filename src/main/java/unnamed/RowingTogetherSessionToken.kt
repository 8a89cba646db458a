package unnamed

/** The token of one rowing-together session, as its link and the web service carry it. */
data class RowingTogetherSessionToken(val value: String)
