package unnamed

/** Reads a stored manual workout as the data its upload sends. */
interface ManualWorkoutUploadable {
    suspend fun upload(manualWorkoutId: ManualWorkoutId): ManualWorkoutDataUploader.ManualWorkoutData
}
