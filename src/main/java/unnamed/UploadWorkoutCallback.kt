package unnamed

/** Keeps a local workout's upload progress in the database. */
interface UploadWorkoutCallback {
    suspend fun onRemoteIdAssigned(localWorkoutId: LocalWorkoutId, remoteId: WorkoutId)

    suspend fun onUploadFinished(localWorkoutId: LocalWorkoutId)
}
