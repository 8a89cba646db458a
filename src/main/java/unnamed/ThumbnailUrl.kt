package unnamed

/** The address of a video's thumbnail image, kept as the raw string (ThumbnailUrlAdapter). */
data class ThumbnailUrl(val value: String)
