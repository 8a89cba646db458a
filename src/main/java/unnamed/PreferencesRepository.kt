/*
 * Keeps one PreferenceEntry for each of the note, weight and intensity kinds, and all of them
 * share the same store, local state and remote service. preferences merges every entry's state
 * stream into a single PreferenceStates value. observeState and observeUpdates forward to the one
 * entry registered for a label.
 */
package unnamed

import pelsanor.connect.EntryKind
import io.reactivex.Observable
import io.reactivex.Single

class PreferencesRepository private constructor(private val map: Map<Label, PreferenceEntry>) {

    companion object {
        fun create(
            localStorage: SelectionState,
            remoteService: StatusRepository,
            preferencesProvider: TrackingPreferencesStore
        ): PreferencesRepository {
            return PreferencesRepository(
                mapOf(
                    EntryKind.Note.label to PreferenceEntry(
                        id = EntryKind.Note.label,
                        preferencesProvider = preferencesProvider,
                        localStorage = localStorage,
                        remoteService = remoteService,
                        enablePredicate = { trackNotesEnabled }
                    ),
                    EntryKind.Weight.label to PreferenceEntry(
                        id = EntryKind.Weight.label,
                        preferencesProvider = preferencesProvider,
                        localStorage = localStorage,
                        remoteService = remoteService,
                        enablePredicate = { trackWeightEnabled }
                    ),
                    EntryKind.Intensity.label to PreferenceEntry(
                        id = EntryKind.Intensity.label,
                        preferencesProvider = preferencesProvider,
                        localStorage = localStorage,
                        remoteService = remoteService,
                        enablePredicate = { trackIntensityEnabled }
                    )
                )
            )
        }
    }

    data class PreferenceStates(
        val noteState: PreferenceState,
        val weightState: PreferenceState,
        val intensityState: PreferenceState,
    )

    val preferences: Observable<PreferenceStates> by lazy {
        /**
         * combineLatest emits nothing until every entry has emitted at least once. Each state is
         * paired with its label so that the untyped array can be rebuilt into a map.
         */
        Observable.combineLatest(
            map
                .entries
                .map { (id, preferences) -> preferences
                    .stateStream()
                    .map { id to it }
                }
        ) { states ->
            states.toPreferenceStates()
        }.replay(1).refCount()
    }

    /**
     * An unknown label throws IllegalStateException at call time instead of returning a failing
     * Single.
     */
    fun observeState(id: Label): Single<Result4<Unit>> {
        return map[id]
            ?.observeState()
            ?: error("Unknown id: ${id.value}")
    }

    fun observeUpdates(id: Label): Single<Result4<Unit>> {
        return map[id]
            ?.observeUpdates()
            ?: error("Unknown id: ${id.value}")
    }

    /**
     * The !! calls throw if a kind is missing. That cannot happen while create registers all three
     * labels.
     */
    private fun Map<Label, PreferenceState>.fromStateMap(): PreferenceStates {
        return PreferenceStates(
            noteState = this[EntryKind.Note.label]!!,
            weightState = this[EntryKind.Weight.label]!!,
            intensityState = this[EntryKind.Intensity.label]!!
        )
    }

    /**
     * combineLatest hands over Array<Any>, so each element is cast back to the Pair built in the
     * stream map.
     */
    private fun Array<Any>.toPreferenceStates(): PreferenceStates {
        return map {
            it as Pair<Label, PreferenceState>
        }.toMap().fromStateMap()
    }
}
