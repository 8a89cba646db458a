package unnamed

/** The server's id of a training plan. */
data class RemotePlanId(val value: String) : Profile
