package unnamed

import android.util.Base64

/** Turns the encrypted token bytes into text for their database columns, and back. */
interface Base64Codec {
    fun encode(bytes: ByteArray): String

    fun decode(text: String): ByteArray

    /** Android's own Base64, on one line. */
    object Android : Base64Codec {
        override fun encode(bytes: ByteArray): String = Base64.encodeToString(bytes, Base64.NO_WRAP)

        override fun decode(text: String): ByteArray = Base64.decode(text, Base64.NO_WRAP)
    }
}
