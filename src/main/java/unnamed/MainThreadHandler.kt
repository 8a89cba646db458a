/*
 * Builds Handlers, using asynchronous ones where the platform allows, and exposes a dispatcher on
 * the main looper. If building that handler throws, schedulerProcessor is null.
 */
package unnamed

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

object MainThreadHandler {
    @Volatile
    private var choreographer: Choreographer? = null

    val schedulerProcessor = runCatching {
        HandlerDispatcher(MainThreadHandler.createHandler(Looper.getMainLooper(), true))
    }.getOrNull()

    /**
     * @see [Handler.createAsync]
     */
    fun createHandler(looper: Looper, async: Boolean): Handler {
        if (!async || Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            return Handler(looper)
        }

        // From API 28 the static createAsync is called through reflection. Exceptions here are not
        // caught inside this method.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
                .invoke(null, looper) as Handler
        }

        // Older releases use the hidden constructor that takes an async flag.
        val constructor = try {
            Handler::class.java.getDeclaredConstructor(
                Looper::class.java,
                Handler.Callback::class.java,
                Boolean::class.javaPrimitiveType
            )
        } catch (e: NoSuchMethodException) {
            // Hidden constructor absent. Fall back to non-async constructor.
            return Handler(looper)
        }

        return constructor.newInstance(looper, null, true)
    }
}
