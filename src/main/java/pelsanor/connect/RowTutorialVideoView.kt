/*
 * Plays a video from a URL in a player view backed by ExoPlayer, and keeps the playback position
 * when instance state is saved and restored. A player is built when inflation finishes, or on
 * attach if none exists. It is released and cleared on detach, so setVideoUrl only has an effect
 * while a player is present. The position read back on restore becomes the start point the next
 * time setVideoUrl runs.
 */
package pelsanor.connect

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.ui.StyledPlayerView

class RowTutorialVideoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : StyledPlayerView(context, attrs, defStyleAttr) {

    /**
     * This stays 0 unless restore finds a Bundle, and every setVideoUrl call seeks to it.
     */
    private var playerPosition = 0L
    private var player: ExoPlayer? = null

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // After a detach the player is null, so attaching again builds a new one; the first attach
        // after inflation skips this because onFinishInflate already set a player.
        if (player == null) {
            val player = ExoPlayer.Builder(context).build()
            setPlayer(player)
            this.player = player
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The player is released before the view's reference and this field are dropped, so no
        // detached player keeps running.
        player?.release()
        setPlayer(null)
        player = null
    }

    /**
     * The player is first assigned here, so setVideoUrl does nothing if it is called before
     * inflation finishes.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        val player = ExoPlayer.Builder(context).build()
        setPlayer(player)
        setShowNextButton(false)
        setShowPreviousButton(false)
        this.player = player
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        // Only a Bundle written by onSaveInstanceState is unpacked, and any other state goes to
        // the superclass unchanged.
        if (state !is Bundle) {
            super.onRestoreInstanceState(state)
        } else {
            playerPosition = state.getLong(PLAYER_POSITION_STATE)
            super.onRestoreInstanceState(state.getParcelable(SUPER_STATE))
        }
    }

    override fun onSaveInstanceState(): Parcelable? {
        val state = Bundle()
        // With no player, no position is written, and Bundle.getLong then yields 0 on restore.
        player?.let {
            state.putLong(PLAYER_POSITION_STATE, it.currentPosition)
        }
        // The superclass state is nested under its own key so that restore can unwrap it and pass
        // it back.
        state.putParcelable(SUPER_STATE, super.onSaveInstanceState())
        return state
    }

    fun setVideoUrl(url: String) {
        player?.let {
            it.setMediaItem(MediaItem.fromUri(url))
            // The seek comes before prepare so playback begins at the restored position, and
            // playWhenReady starts it without user action.
            it.seekTo(playerPosition)
            it.prepare()
            it.playWhenReady = true
        }
    }

    companion object {
        private const val PLAYER_POSITION_STATE = "player_position"
        private const val SUPER_STATE = "super"
    }
}
