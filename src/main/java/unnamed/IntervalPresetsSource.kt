package unnamed

import io.reactivex.Observable

/** The saved interval plans, local and remote, as one result that is loaded again on refresh. */
interface IntervalPresetsSource {
    fun refresh()

    fun observeIntervalPresets(): Observable<IntervalPresetsResult>
}
