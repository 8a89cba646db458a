/*
 * Picks, from the SDK level and the device restriction flag, which policy answers whether a
 * feature with given options is allowed.
 */
package unnamed

import android.os.Build

sealed class PlatformPolicy {

    abstract fun isAllowed(
        feature: Feature,
        options: Options
    ): Boolean

    companion object {
        fun forCurrentDevice(): PlatformPolicy {
            val sdk = Build.VERSION.SDK_INT

            if (sdk < Build.VERSION_CODES.O || DeviceRestrictions.isRestricted) {
                return FixedPlatformPolicy(false)
            }

            // SDK 26 and 27 get the legacy policy; 28 and above get FixedPlatformPolicy(true).
            return when (sdk) {
                Build.VERSION_CODES.O,
                Build.VERSION_CODES.O_MR1 ->

                    LegacyPlatformPolicy

                else ->

                    FixedPlatformPolicy(true)
            }
        }
    }
}
