package unnamed

/**
 * Automatic logout after inactivity is on while the store says so: for a device signed in by QR
 * code (a shared device), until its user logs out.
 */
class LogoutEnabledProvider(private val contextStore: ContextStore) : BooleanAwaiter {

    override suspend fun awaitCondition(): Boolean = contextStore.isEnabled()
}
