package unnamed

import io.reactivex.Observable

/** The period the history is grouped by, as the user last chose it. */
interface SelectedPeriodSource {
    val selectedPeriod: Observable<Period>
}
