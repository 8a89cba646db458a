/*
 * Builds SoundPlayer's SoundPool, limited to playing one stream at once.
 */
package unnamed

import android.media.SoundPool

internal object SoundPoolFactory : () -> SoundPool {
    override fun invoke(): SoundPool {
        return SoundPool.Builder()
            .setMaxStreams(1)
            .build()
    }
}
