/*
 * Sealed video states: three cases without data, and a Video case holding a title, duration,
 * thumbnail and HLS URLs.
 */
package unnamed

import java.time.Duration

sealed class VideoState {
    object Unavailable : VideoState()
    object Idle:VideoState()
    object Loading : VideoState()
    data class Video(
        val title: String,
        val duration: Duration,
        val thumbnailUrl: ThumbnailUrl,
        val hlsUrl: HlsUrl
    ) : VideoState()
}
