package unnamed

import android.content.res.Resources

/** A device's name as shown to the user, looked up from the resources where it is not fixed text. */
interface DeviceName {
    fun resolve(resources: Resources): String

    fun resolveDefault(resources: Resources): String = resolve(resources)
}
