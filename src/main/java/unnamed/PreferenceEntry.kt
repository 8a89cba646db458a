package unnamed

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.rxkotlin.Observables
import io.reactivex.subjects.BehaviorSubject

/**
 * One tracked variable: its state, read from the stored preferences through [enablePredicate], and
 * the requests that switch it, first at the web service and then in the local selection.
 */
class PreferenceEntry(
    private val id: Label,
    private val preferencesProvider: TrackingPreferencesStore,
    private val localStorage: SelectionState,
    private val remoteService: StatusRepository,
    private val enablePredicate: TrackingPreferences.() -> Boolean,
) {
    /** True while a switch of this variable is under way. */
    private val loading = BehaviorSubject.createDefault(false)

    fun stateStream(): Observable<PreferenceState> =
        Observables.combineLatest(preferencesProvider.getPreferences(), loading) { preferences, isLoading ->
            when {
                isLoading -> PreferenceState.Loading
                preferences.enablePredicate() -> PreferenceState.Enabled
                else -> PreferenceState.Disabled
            }
        }

    /** Switches the variable on. */
    fun observeUpdates(): Single<Result4<Unit>> = update(remoteService.getStatus(id)) { localStorage.select(id) }

    /** Switches the variable off. */
    fun observeState(): Single<Result4<Unit>> = update(remoteService.getStatusStream(id)) { localStorage.deselect(id) }

    private fun update(request: Single<Result4<Unit>>, store: () -> Unit): Single<Result4<Unit>> =
        request
            .doOnSubscribe { loading.onNext(true) }
            .doOnSuccess { if (it is Result4.Success) store() }
            .doFinally { loading.onNext(false) }
}
