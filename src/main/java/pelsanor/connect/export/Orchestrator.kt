/*
 * Runs a TCX workout export as a cold flow of progress states. It resolves the remote workout id
 * and takes the current socket id, then asks the export service for the file. It waits for the
 * matching socket message carrying a download URL, which the resolver turns into a Uri. A missing
 * id ends the flow with ExportException, and the wait is capped at 30 seconds.
 */
package pelsanor.connect.export

import android.net.Uri
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.withTimeout
import unnamed.RemoteWorkoutIdProvider
import unnamed.SocketSource
import unnamed.TcxExportService
import unnamed.UrlResolver
import unnamed.WorkoutEvent

class Orchestrator(
    private val socket: SocketSource,
    private val remoteWorkoutIdProvider: RemoteWorkoutIdProvider,
    private val requestTcxExportService: TcxExportService,
    private val downloader: UrlResolver
) {
    sealed class ExportResult {
        object Started : ExportResult()
        object Exporting : ExportResult()
        object Listening : ExportResult()
        data class Downloaded(
            val uri: Uri
        ) : ExportResult()
    }

    class ExportException : Exception()

    /**
     * Nothing runs until the flow is collected, and each collection repeats the whole export.
     */
    suspend fun export(workoutEvent: WorkoutEvent): Flow<ExportResult> = flow {
        emit(ExportResult.Started)
        val workoutId = remoteWorkoutIdProvider.remoteWorkoutIdFor(workoutEvent)
        if (workoutId !is RemoteWorkoutIdProvider.Result.Found) throw ExportException()
        emit(ExportResult.Exporting)
        /**
         * Only the first socket state is used, so a null id aborts the export instead of waiting
         * for a connection.
         */
        val socketId = socket.getSocketStates().asFlow().first().orNull()
            ?: throw ExportException()
        val url = listen(workoutId, socketId)
        emit(ExportResult.Listening)
        val uri = downloader.resolveUri(url)
        emit(ExportResult.Downloaded(uri))
    }

    /**
     * withTimeout also waits for the launched request child, and throws
     * TimeoutCancellationException if no message arrives within 30000 ms.
     */
    private suspend fun listen(
        workoutId: RemoteWorkoutIdProvider.Result.Found,
        socketId: SocketSource.SocketId
    ): Url = withTimeout(30000) {
        launch {
            // Request the export shortly after the result subscription below starts
            delay(100)
            requestTcxExportService.exportTcx(socketId.value, workoutId.workoutId.value)
        }
        // For workout id 42 the awaited topic is exports.tcx.42.
        val socketWorkoutId = "exports.tcx.${workoutId.workoutId.value}"
        val json = socket.getSocket(socketWorkoutId).asFlow().first()
        // A JSON null body makes the !! throw.
        Moshi.Builder().build().adapter(Url::class.java).fromJson(json)!!
    }

    @JsonClass(generateAdapter = true)
    data class Url(@Json(name = "url") val value: String)
}
