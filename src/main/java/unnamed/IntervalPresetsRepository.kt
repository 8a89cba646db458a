package unnamed

import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import unnamed.LocalIntervalPresetsProvider.LocalIntervalPresetInfo
import unnamed.RemoteIntervalPresetsProvider.RemoteIntervalPresetInfo
import arrow.core.Option
import com.jakewharton.rxrelay2.BehaviorRelay

/**
 * Merges locally stored presets with remote ones into one result. Local presets come first, then
 * remote presets whose id is not already stored locally as a remoteId.
 */
class IntervalPresetsRepository(
    private val localIntervalPresetsProvider: LocalIntervalPresetsProvider,
    private val remoteIntervalPresetsProvider: RemoteIntervalPresetsProvider,
    scheduler: Scheduler = Schedulers.computation()
) : IntervalPresetsSource {
    /**
     * Seeded with Unit so the first subscriber starts a load without calling refresh().
     */
    private val refreshSubject = BehaviorRelay.createDefault(Unit)

    private val intervalPresets: Observable<IntervalPresetsResult> by lazy {
        // startWith(none) lets combineLatest emit once either source has emitted, instead of
        // waiting for both.
        val localStream = localIntervalPresetsProvider
            .intervalPresets
            .map { Option.fromNullable(it) }
            .startWith(Option.empty<List<LocalIntervalPresetInfo>>())

        val remoteStream = remoteIntervalPresetsProvider
            .observeRemotePresets()
            .map { Option.fromNullable(it) }
            .startWith(Option.empty<Result4<out List<RemoteIntervalPresetInfo>>>())

        // Refresh calls within 100 ms collapse into one reload, and switchMap drops the previous
        // combined subscription. replay(1) gives late subscribers the latest result, and refCount
        // disposes the upstream when the last subscriber leaves.
        refreshSubject
            .debounce(100, TimeUnit.MILLISECONDS, scheduler)
            .switchMap { combineStreams(localStream, remoteStream) }
            // Flatten the stream
            .let(RxExtensionsKt::filterDefinedValues)
            .replay(1)
            .refCount()
    }

    override fun refresh() {
        refreshSubject.accept(Unit)
    }

    override fun observeIntervalPresets(): Observable<IntervalPresetsResult> {
        return intervalPresets
    }

    private fun combineStreams(
        localStream: Observable<Option<List<LocalIntervalPresetInfo>>>,
        remoteStream: Observable<Option<Result4<out List<RemoteIntervalPresetInfo>>>>
    ): Observable<Option<IntervalPresetsResult>> {
        return Observable.combineLatest(
            localStream,
            remoteStream,
            BiFunction { localPresets, remotePresets ->
                Option.fromNullable(combine(localPresets.orNull(), remotePresets.orNull()))
            }
        )
    }

    private fun mapLocalPresets(presets: List<LocalIntervalPresetInfo>): List<IntervalPresetViewModel> =
        presets.map {
            IntervalPresetViewModel(
                it.id,
                it.name,
                it.count,
                it.duration,
                it.blocks
            )
        }

    private fun mapRemotePresets(presets: List<RemoteIntervalPresetInfo>): List<IntervalPresetViewModel> {
        return presets
            .map {
                IntervalPresetViewModel(
                    it.id,
                    it.name,
                    it.count,
                    it.duration,
                    it.blocks
                )
            }
    }

    private fun mergeRemoteWithLocal(
        remote: Result4<out List<RemoteIntervalPresetInfo>>,
        localInfos: List<LocalIntervalPresetInfo>,
        localPresets: List<IntervalPresetViewModel>
    ): IntervalPresetsResult {
        // Only reached from combine() when remote is not Result4.Failure, so it is a success here.
        val remoteInfos = (remote as Result4.Success<List<RemoteIntervalPresetInfo>>).value

        // Combine with remote ones if not already added locally
        val alreadyDownloadedPresetIds = localInfos.mapNotNull { it.remoteId }

        // Filter out any ones that have already been added locally,
        // since we've jsut mapped thouse from the local source
        val uniqueUnmappedRemotePresets = remoteInfos
            .filter { it.id !in alreadyDownloadedPresetIds }
        // For example, local remoteIds [5] and remote ids [5, 7] leave only preset 7 to add from
        // remote.
        val remotePresets = mapRemotePresets(uniqueUnmappedRemotePresets)

        val allPresets = localPresets + remotePresets

        return IntervalPresetsResult(allPresets, null)
    }

    private fun combine(
        localInfos: List<LocalIntervalPresetInfo>?,
        remote: Result4<out List<RemoteIntervalPresetInfo>>?
    ): IntervalPresetsResult? {
        // Either side may still be none while its stream has not emitted. The result then uses
        // only the side that has.
        when {
            // If both are absent, then also don't emit anything
            localInfos == null && remote == null -> return null
            // Return local if remote hasn't emitted yet
            remote == null -> {
                val localPresets = mapLocalPresets(localInfos!!)
                return IntervalPresetsResult(localPresets, null)
            }
            // Return remote if local hasn't emitted yet
            localInfos == null -> return remoteOnly(remote)
        }

        // When we reach this point, both must be defined, due to our when() above

        val localPresets = mapLocalPresets(localInfos)
        // Check the state
        when (remote) {
            // Failures we do not merge
            is Result4.Failure -> {
                // On a failure the local presets are still shown, together with the error.
                return failureResult(localPresets, remote)
            }
            // Merge remote presets with local
            else -> return mergeRemoteWithLocal(remote, localInfos, localPresets)
        }
    }

    private fun failureResult(
        localPresets: List<IntervalPresetViewModel>,
        // We only process success or failure, so if not a success, then a fail
        remote: Result4.Failure
    ) = IntervalPresetsResult(localPresets, remote.error)

    /**
     * With no local data yet, a failure yields an empty list carrying the error.
     */
    private fun remoteOnly(remote: Result4<out List<RemoteIntervalPresetInfo>>) =
        when (remote) {
            is Result4.Success -> {
                IntervalPresetsResult(mapRemotePresets(remote.value), null)
            }
            is Result4.Failure -> {
                IntervalPresetsResult(emptyList(), remote.error)
            }
        }
}
