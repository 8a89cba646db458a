package unnamed

/** The address of a scenery video's HLS stream, as the player (SceneryVideoView) takes it. */
data class HlsUrl(val url: String)
