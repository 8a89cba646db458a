package unnamed

import io.reactivex.Observable

/** Asks the user for a runtime permission and tells how they answered. */
interface RuntimePermissionRequester {
    fun observeResult(): Observable<RequestResult>
}
