/*
 * Exports a workout as TCX and reports progress to the user. The factory builds an Orchestrator
 * (with a Downloader) and an ExportNotifier around the workout id. export first checks
 * storage-write permission on older Android versions, then start collects the orchestrator's
 * result flow and passes each result to the notifier through ResultCollector. Export errors and
 * timeouts are shown as a failure.
 */
package unnamed

import android.content.Context
import android.os.Build
import pelsanor.connect.export.Orchestrator
import pelsanor.connect.export.Orchestrator.ExportException
import pelsanor.connect.export.Orchestrator.ExportResult
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.FlowCollector

class TcxExporter private constructor(
    private val workoutId: WorkoutEvent,
    private val orchestrator: Orchestrator,
    private val exportWriter: ExportNotifier,
    private val permissionRequester: PermissionRequester
) {
    companion object Factory {
        fun create(
            context: Context,
            workoutId: WorkoutEvent,
            socket: SocketSource,
            remoteWorkoutIdProvider: RemoteWorkoutIdProvider,
            requestTcxExportService: TcxExportService,
            permissionRequester: PermissionRequester
        ) = TcxExporter(
            workoutId,
            Orchestrator(socket, remoteWorkoutIdProvider, requestTcxExportService, Downloader(context)),
            ExportNotifier(context, workoutId),
            permissionRequester
        )
    }

    /**
     * Sends every ExportResult the flow emits to the notifier's showState, so the shown state
     * follows each export step in order.
     */
    class ResultCollector(private val exporter: TcxExporter) : FlowCollector<ExportResult> {
        override suspend fun emit(value: ExportResult) {
            exporter.exportWriter.showState(value)
        }
    }

    /**
     * If permission is refused, this returns without exporting and without showing a failure.
     */
    suspend fun export() {
        // Permission is only requested below API 29.
        if (Build.VERSION.SDK_INT < 29 && !permissionRequester.requestOrHasPermissionForWritingExternalStorage()) return

        start()
    }

    private suspend fun start() {
        try {
            orchestrator.export(workoutId).collect(ResultCollector(this))
        } catch (e: ExportException) {
            exportWriter.showFailure()
        } catch (e: TimeoutCancellationException) {
            exportWriter.showFailure()
        } catch (e: Error) {
            exportWriter.showRunning()
            throw e
        }
    }
}
