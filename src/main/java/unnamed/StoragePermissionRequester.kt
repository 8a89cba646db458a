/*
 * Requests permission to write external storage and suspends until a result arrives. skip(1) drops
 * the first emission from observeValue, so only a value after the trackEvent call made on
 * subscription counts. first() then takes that answer and cancels the subscription.
 */
package unnamed

import android.Manifest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.rx2.asFlow

class StoragePermissionRequester(
    private val permissionInfoProvider: EventTracker
) : PermissionRequester {

    override suspend fun requestOrHasPermissionForWritingExternalStorage(): Boolean {
        return permissionInfoProvider.observeValue(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .skip(1)
            .doOnSubscribe { permissionInfoProvider.trackEvent(Manifest.permission.WRITE_EXTERNAL_STORAGE) }
            .map {
                when (it) {
                    PermissionResult.Granted -> true
                    PermissionResult.NotGranted -> false
                }
            }
            .asFlow()
            .first()
    }
}
