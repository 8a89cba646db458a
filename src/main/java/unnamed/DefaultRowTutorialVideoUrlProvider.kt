/*
 * Fetches the rowing tutorial list and reduces it to the HLS address of the video whose id is
 * "howtorow_basics". A failed fetch is passed on unchanged.
 */
package unnamed

import pelsanor.connect.web.tutorials.RowTutorialsService

class DefaultRowTutorialVideoUrlProvider(private val rowTutorialsService: RowTutorialsService) : RowTutorialVideoUrlProvider {

    override suspend fun getVideoUrl(): Result4<String> =
        when (val result = rowTutorialsService.fetchTutorials()) {
            is Result4.Failure, is Result4.Success -> toVideoUrl(result)
        }

    /**
     * A Failure is returned as is. On Success, first throws NoSuchElementException if no video has
     * the id, so that case raises rather than yielding a Failure.
     */
    fun toVideoUrl(result: Result4<List<RowTutorialsService.RowTutorialVideo>>): Result4<String> =
        when (result) {
            is Result4.Failure -> result
            is Result4.Success -> Result4.Success(result
                .value
                .first { program -> program.id == "howtorow_basics" }
                .hlsUrl
            )
        }
}
