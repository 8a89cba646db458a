/*
 * A video view that owns one ExoPlayer at a time. It creates the player when inflation finishes,
 * or on attachment if none exists, and releases it on detachment. Saved state keeps the current
 * position and URL in a Bundle, with the superclass state nested inside it. Restore only stores
 * those values; the saved position is applied when setVideoUrl is later called with the same URL.
 */
package pelsanor.connect.sessions.videosession.navigation.internal

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.ui.StyledPlayerView

internal class SceneryVideoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : StyledPlayerView(context, attrs, defStyleAttr) {

    private var videoUrl: String = ""
    /**
     * Set only by onRestoreInstanceState and read by setVideoUrl, so it stays 0 unless state was
     * restored.
     */
    private var playbackPosition: Long = 0
    private var player : ExoPlayer? = null

    override fun onFinishInflate() {
        super.onFinishInflate()

        val player = ExoPlayer.Builder(context)
            .build()
        setPlayer(player)
        this.player = player
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Detachment nulls the player, so re-attachment builds a new one; the guard skips this
        // when onFinishInflate already built one.
        if (player == null) {
            val player = ExoPlayer.Builder(context)
                .build()
            setPlayer(player)
            this.player = player
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The player is released before the view is unbound from it and the reference is dropped.
        player?.release()
        setPlayer(null)
        player = null
    }

    override fun onSaveInstanceState(): Parcelable {
        val bundle = Bundle()
        // While detached there is no player, so no position is written and a later getLong returns
        // 0.
        player?.run {
            bundle.putLong(PLAYER_POSITION, currentPosition)
        }
        bundle.putString(PLAYER_URL, videoUrl)
        // The superclass state is nested under its own key so restore can unwrap it and hand it
        // back.
        bundle.putParcelable(SUPER, super.onSaveInstanceState())
        return bundle
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state is Bundle) {
            playbackPosition = state.getLong(PLAYER_POSITION)
            videoUrl = state.getString(PLAYER_URL) ?: ""

            val superState = state.getParcelable<Parcelable?>(SUPER)
            super.onRestoreInstanceState(superState)
        } else {
            super.onRestoreInstanceState(state)
        }
    }

    /**
     * Does nothing until onFinishInflate or attachment to a window has created the player.
     */
    fun setVideoUrl(url: String)  {
        player?.apply {
            setMediaItem(MediaItem.fromUri(url))
            // Resume from the saved position only when the same video is set again
            if (url == videoUrl) {
                seekTo(playbackPosition)
            }
            // Assigned after the comparison, so the check always sees the previous URL. For
            // example, restoring (A, 42000) and then calling setVideoUrl(A) seeks to 42000, while
            // setVideoUrl(B) does no seek.
            videoUrl = url
            prepare()
            playWhenReady = true
        }
    }

    companion object {
        private const val PLAYER_POSITION = "player_position"
        private const val PLAYER_URL = "player_url"

        // noinspection SpellCheckingInspection
        private const val SUPER = "super"
    }
}
