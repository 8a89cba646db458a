/*
 * Resolves a workout event to the id of its remote copy. Local and manual ids are first looked up
 * through the retriever. Only when no remote id is known is the workout uploaded, and the upload
 * result is mapped onto the provider's Found, Failed or Skipped result. Any other event is treated
 * as an id that is already remote and is returned as found.
 */
package unnamed

class PelsaNorRemoteWorkoutIdProvider(
    private val userId: UserId,
    private val remoteWorkoutIdRetriever: RemoteWorkoutIdRetriever,
    private val localWorkoutUploaderFactory: LocalWorkoutUploaderFactory,
    private val manualWorkoutUploaderFactory: ManualWorkoutUploaderFactory
) : RemoteWorkoutIdProvider {
    /**
     * Events that are neither local nor manual are returned unchanged, and the cast means they
     * have to be a WorkoutId or a ClassCastException is thrown.
     */
    override suspend fun remoteWorkoutIdFor(id: WorkoutEvent) = when (id) {
        is LocalWorkoutId -> remoteWorkoutIdFromLocalWorkoutId(id)
        is ManualWorkoutId -> remoteWorkoutIdFromManualWorkoutId(id)
        else -> RemoteWorkoutIdProvider.Result.Found(id as WorkoutId)
    }

    private suspend fun remoteWorkoutIdFromLocalWorkoutId(
        id: LocalWorkoutId
    ): RemoteWorkoutIdProvider.Result {
        val remoteId = remoteWorkoutIdRetriever.remoteWorkoutIdFor(id)

        if (remoteId != null) return RemoteWorkoutIdProvider.Result.Found(remoteId)

        // A new uploader is created on each call and only after the lookup misses, so a workout
        // that the retriever already maps is not uploaded again.
        val uploader = localWorkoutUploaderFactory.create()
        return when (val result = uploader.uploadWorkoutFor(userId, id)) {
            is LocalWorkoutUploader.UploadResult.Failed ->
                RemoteWorkoutIdProvider.Result.Failed(result.failure)

            is LocalWorkoutUploader.UploadResult.Uploaded ->
                RemoteWorkoutIdProvider.Result.Found(result.remoteWorkoutId)

            is LocalWorkoutUploader.UploadResult.Skipped ->
                RemoteWorkoutIdProvider.Result.Skipped()
        }
    }

    private suspend fun remoteWorkoutIdFromManualWorkoutId(
        id: ManualWorkoutId
    ): RemoteWorkoutIdProvider.Result {
        val remoteId = remoteWorkoutIdRetriever.remoteWorkoutIdFor(id)

        if (remoteId != null) return RemoteWorkoutIdProvider.Result.Found(remoteId)

        // The manual path follows the same order as the local one, and its uploader reports
        // through the same LocalWorkoutUploader result type.
        val uploader = manualWorkoutUploaderFactory.create()
        return when (val result = uploader.uploadWorkoutFor(userId, id)) {
            is LocalWorkoutUploader.UploadResult.Failed ->
                RemoteWorkoutIdProvider.Result.Failed(result.failure)

            is LocalWorkoutUploader.UploadResult.Uploaded ->
                RemoteWorkoutIdProvider.Result.Found(result.remoteWorkoutId)

            is LocalWorkoutUploader.UploadResult.Skipped ->
                RemoteWorkoutIdProvider.Result.Skipped()
        }
    }
}
