package unnamed

import io.reactivex.Observable

/** The remote plans without an account: there are none, so nothing is emitted and only local plans show. */
object NoDataSource : RemoteIntervalPresetsProvider {
    override fun observeRemotePresets(): Observable<Result4<List<RemoteIntervalPresetsProvider.RemoteIntervalPresetInfo>>> =
        Observable.empty()
}
