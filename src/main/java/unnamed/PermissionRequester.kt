package unnamed

/** Asks the user for the permission to write the exported file to shared storage. */
interface PermissionRequester {
    suspend fun requestOrHasPermissionForWritingExternalStorage(): Boolean
}
