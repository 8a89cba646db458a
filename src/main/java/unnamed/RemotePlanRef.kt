package unnamed

/** The server's id of a stored training plan, null until it is uploaded. */
data class RemotePlanRef(val remotePlanId: RemotePlanId?)
