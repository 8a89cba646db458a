package unnamed

/**
 * The tracking preferences of one user: stored in [localStorage] and, for a logged-in user, kept in
 * step with the web service through [remoteService] (null when logged out).
 */
class PreferencesFactory(
    private val localStorage: SelectionState,
    private val remoteService: StatusRepository?,
) {
    /** Logged out, a switch succeeds at once and nothing is fetched. */
    private val remote: StatusRepository get() = remoteService ?: AlwaysSuccessApi.INSTANCE

    val preferences: TrackingPreferencesStore by lazy { TrackingPreferencesStore(localStorage, remote) }

    val repository: PreferencesRepository by lazy { PreferencesRepository.create(localStorage, remote, preferences) }
}
