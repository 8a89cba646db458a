package unnamed

import android.app.Application

/**
 * Starts the shared ActivityTracker that runtime permission requests go through. Called from
 * RxPermissionsInitProvider, before Application.onCreate, so the tracker sees the first activity.
 */
class PermissionsInitializer private constructor() {
    companion object {
        fun initialize(application: Application) {
            ActivityTracker.getOrCreate(application)
        }
    }
}
