package unnamed

/**
 * The background colour of a user's avatar, picked from a fixed palette by the user's name, so
 * that one name always gets the same colour on every device.
 */
object AvatarColors {

    data class AvatarColor(val red: Int, val green: Int, val blue: Int)

    private val palette = listOf(
        AvatarColor(0x1E, 0x88, 0xE5),
        AvatarColor(0x43, 0xA0, 0x47),
        AvatarColor(0xE5, 0x39, 0x35),
        AvatarColor(0x8E, 0x24, 0xAA),
        AvatarColor(0xFB, 0x8C, 0x00),
        AvatarColor(0x00, 0x89, 0x7B),
        AvatarColor(0x6D, 0x4C, 0x41),
        AvatarColor(0x39, 0x49, 0xAB),
    )

    fun colorFor(name: String): AvatarColor = palette[Math.floorMod(name.hashCode(), palette.size)]
}
