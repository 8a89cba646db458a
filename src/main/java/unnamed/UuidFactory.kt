package unnamed

import java.util.UUID

/** Bluetooth UUIDs from their 16-bit short form, on the Bluetooth base UUID. */
object UuidFactory {
    fun fromShort(shortUuid: Int): UUID = UUID(0x0000000000001000L or (shortUuid.toLong() shl 32), -0x7fffff7fa064cb05L)
}
