package unnamed

/**
 * The premium state of the logged-in user: whether the web service reports a usable subscription,
 * and which premium features its products unlock. Only PelsaNorPermissionsTracker sets it, from the
 * service's answer or from the state last stored; it starts and resets to nothing granted.
 */
object Permissions {
    private var enabled: Boolean = false
    private var granted: List<Permission> = emptyList()
    private var listeners: List<() -> Unit> = emptyList()

    fun isGranted(): Boolean = enabled

    /** With notify false the listeners are not told of the change. */
    fun setEnabled(enabled: Boolean, notify: Boolean = true) {
        this.enabled = enabled
        if (notify) notifyListeners()
    }

    fun setPermissions(permissions: List<Permission>, notify: Boolean = true) {
        granted = permissions
        if (notify) notifyListeners()
    }

    fun defaultPermissions(): List<Permission> = emptyList()

    fun reset() {
        setEnabled(false)
        setPermissions(defaultPermissions())
    }

    private fun notifyListeners() {
        listeners.forEach { it() }
    }

    enum class Permission {
        HistoryTimelineDifferences,
        RowingTogether,
        TrainingPrograms,
        WorkoutModes,
        HistoryHeartRateZonesHistogram;

        companion object {
            fun grantedPermissions(): List<Permission> = granted

            fun addListener(listener: () -> Unit): Cancellable {
                listeners = listeners + listener
                return Cancellable { listeners = listeners - listener }
            }
        }
    }
}
