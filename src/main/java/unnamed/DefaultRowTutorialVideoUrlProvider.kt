package unnamed

import pelsanor.connect.web.tutorials.RowTutorialsService

class DefaultRowTutorialVideoUrlProvider(private val rowTutorialsService: RowTutorialsService) : VideoUrlProvider {

    /**
     * Both states are handed to toVideoUrl, which does the conversion.
     */
    override suspend fun getVideoUrl(): LoadState<String> =
        when (val result = rowTutorialsService.fetchTutorials()) {
            is LoadState.Failure, is LoadState.Success -> toVideoUrl(result)
        }

    /**
     * Failure passes through unchanged. On success, first throws NoSuchElementException if no
     * video has id "howtorow_basics".
     */
    fun toVideoUrl(result: LoadState<List<RowTutorialsService.RowTutorialVideo>>): LoadState<String> =
        when (result) {
            is LoadState.Failure -> result
            is LoadState.Success -> LoadState.Success(result
                .value
                .first { program -> program.id == "howtorow_basics" }
                .hlsUrl
            )
        }
}
