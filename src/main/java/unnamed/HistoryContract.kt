package unnamed

import io.reactivex.Observable
import pelsanor.connect.historydetail.navigation.HistoryDetails

/** One workout's details as its screen shows them, its split table, and whether they still load. */
interface HistoryContract {
    fun observeLoading(): Observable<Boolean>

    fun observeHistoryDetails(): Observable<Result4<HistoryDetails>>

    fun observeSummaries(): Observable<Result4<SplitTableData>>
}
