package unnamed

/** Names one segment (interval) of a session's timeline. */
data class SegmentId(val value: String)
