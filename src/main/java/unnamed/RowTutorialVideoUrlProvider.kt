package unnamed

/** Fetches the URL of the rowing tutorial video. */
interface RowTutorialVideoUrlProvider {
    suspend fun getVideoUrl(): Result4<String>
}
