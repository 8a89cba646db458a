/*
 * Plays short cues through a one-stream SoundPool, with one cached instance per context and user
 * id. Construction loads every sound and gives each one a QueuedPlayback. When a load completes,
 * the listener finds the sound by its sample id and advances its playback. That plays any request
 * made during loading and switches to IdlePlayback, so later requests play at once. All playback
 * goes through play, which stays silent unless the user's settings enable sounds.
 */
package unnamed

import android.content.Context
import android.media.SoundPool

class SoundPlayer private constructor(
    private val context: Context,
    private val settings: SoundSettings?
) {

    enum class Sound(val resId: Int) {
        Finished(R.raw.finished),
        DistancePart(R.raw.distancePart),
        OffErgPart(R.raw.offErgPart),
        RestPart(R.raw.restPart),
        TimePart(R.raw.timePart),
        Instruction(R.raw.instruction),
        DeviceDisconnected(R.raw.deviceDisconnected);
    }

    /**
     * SoundPoolFactory is invoked on first access, which happens in init, so the pool is created
     * during construction.
     */
    private val soundPool: SoundPool by lazy(SoundPoolFactory)

    /**
     * Holds the sample id returned by load for each sound. It is used both to play a sound and to
     * find which sound finished loading.
     */
    private val loadedIds = hashMapOf<Sound, Int>()

    private val players = hashMapOf<Sound, SoundPlayback>()

    init {
        // The listener is set before any load call, so every completion reaches onLoadComplete.
        soundPool.setOnLoadCompleteListener { soundPool, sampleId, _ ->
            onLoadComplete(soundPool, sampleId)
        }

        for (sound in Sound.values()) {
            players[sound] = QueuedPlayback(sound)
            loadedIds[sound] = soundPool.load(context, sound.resId, 1)
        }
    }

    private fun onLoadComplete(soundPool: SoundPool, sampleId: Int) {
        // Reverse lookup from sample id to sound. An unknown id ends the call.
        val loadedSound = loadedIds
            .filter { (_, id) -> id == sampleId }
            .keys
            .firstOrNull() ?: return

        val player = players[loadedSound] ?: return

        players[loadedSound] = player.advance()
    }

    /**
     * Without settings, that is without a user id, sounds are disabled.
     */
    private val isEnabled get() = settings?.isSoundsEnabled() ?: false

    fun playDeviceDisconnected() {
        // The !! cannot fail, because init puts a playback into players for every Sound value.
        players[Sound.DeviceDisconnected]!!.start()
    }

    fun playDistancePart() {
        players[Sound.DistancePart]!!.start()
    }

    fun playFinished() {
        players[Sound.Finished]!!.start()
    }

    fun playInstruction() {
        players[Sound.Instruction]!!.start()
    }

    fun playOffErgPart() {
        players[Sound.OffErgPart]!!.start()
    }

    fun play(sound: Sound) {
        if (!isEnabled) {
            return
        }
        val soundId = loadedIds[sound] ?: return
        playSoundId(soundId)
    }

    fun playRestPart() {
        players[Sound.RestPart]!!.start()
    }

    /**
     * Skips the isEnabled check. Plays at full volume on both channels with priority 1, no loop
     * and normal rate.
     */
    fun playSoundId(soundId: Int) {
        soundPool.play(soundId, 1f, 1f, 1, 0, 1f)
    }

    fun playTimePart() {
        players[Sound.TimePart]!!.start()
    }

    private sealed class SoundPlayback {
        abstract fun start(): SoundPlayback
        abstract fun advance(): SoundPlayback
    }

    private inner class IdlePlayback(private val sound: Sound) : SoundPlayback() {
        /**
         * Once loaded, start plays directly and advance changes nothing.
         */
        override fun start() = apply { play(sound) }

        override fun advance() = this
    }

    // Remembers a play request until the sound has finished loading.
    private inner class QueuedPlayback(private val sound: Sound) : SoundPlayback() {
        private var pending: Sound? = null

        /**
         * Repeated starts before loading finishes collapse into one pending play.
         */
        override fun start() = apply { pending = sound }

        override fun advance(): SoundPlayback {
            pending?.let { play(it) }
            return IdlePlayback(sound)
        }
    }

    companion object {
        /**
         * Cache keyed by context and user id. A null user id is a valid key and gets a player with
         * sounds disabled.
         */
        private val instances = mutableMapOf<Pair<Context, UserId?>, SoundPlayer>()

        fun getInstance(context: Context, userId: UserId?): SoundPlayer {
            val instanceKey = context to userId

            val existentInstance = instances[instanceKey]
            if (existentInstance != null) {
                return existentInstance
            }

            val settings = userId?.let { id ->
                SoundSettings(id, context)
            }

            val newInstance = SoundPlayer(context, settings)

            instances[instanceKey] = newInstance

            return newInstance
        }
    }
}
