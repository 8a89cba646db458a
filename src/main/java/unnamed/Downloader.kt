/*
 * Downloads a URL with Android's DownloadManager into the public Documents directory, then
 * suspends until that download finishes and yields a content Uri or null. resolveUri enqueues the
 * request and waits for the result, and both steps share one 15-second timeout. A receiver listens
 * for the download-complete broadcast, matches its download id and resumes the waiting coroutine,
 * and it is unregistered when the wait ends.
 */
package unnamed

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Environment
import java.io.File
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout
import pelsanor.connect.export.Orchestrator

class Downloader(private val context: Context) : UrlResolver {
    override suspend fun resolveUri(url: Orchestrator.Url): Uri? {
        // The timeout covers both enqueueing and waiting. When it expires, withTimeout throws
        // TimeoutCancellationException, which cancels the wait and runs its finally block.
        return withTimeout(15_000L) {
            val downloadId = enqueueDownload(url)
            awaitCompletionOf(downloadId)
        }
    }

    private suspend fun awaitCompletionOf(downloadId: Long): Uri? {
        var registered: DownloadCompleteReceiver? = null
        try {
            return suspendCancellableCoroutine { continuation ->
                val receiver = DownloadCompleteReceiver(downloadId, continuation)

                context.registerReceiver(
                    receiver,
                    IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
                )
                // Stored only after registerReceiver returns, so the finally block never
                // unregisters a receiver that was not registered.
                registered = receiver
            }
        } finally {
            // The receiver is unregistered once the wait ends, whether it completed or was cancelled
            registered?.let { context.unregisterReceiver(it) }
        }
    }

    private fun enqueueDownload(url: Orchestrator.Url): Long {
        val androidUrl = Uri.parse(url.value)
        // A path of /a/b/log.csv gives Example Rowing/log.csv under Documents. A Uri with no path
        // throws here.
        val fileName = "Example Rowing/" + File(androidUrl.path!!).name

        val request = DownloadManager.Request(androidUrl).apply {
            setAllowedOverRoaming(true)
            setAllowedOverMetered(true)
            setDestinationInExternalPublicDir(Environment.DIRECTORY_DOCUMENTS, fileName)
            setNotificationVisibility(DownloadManager.Request.VISIBILITY_HIDDEN)
        }

        val downloadManager =
            context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        return downloadManager.enqueue(request)
    }

    class DownloadCompleteReceiver(
        private val downloadId: Long,
        private val continuation: CancellableContinuation<Uri?>
    ) : BroadcastReceiver() {

        override fun onReceive(context: Context, intent: Intent) {
            val id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L)
            // Completion broadcasts arrive for every download, so any other id is ignored, as is a
            // missing extra, which reads as -1.
            if (id != downloadId) return

            val downloadManager =
                context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

            // Returns null when the download did not succeed, so `resolveUri` yields null.
            val uri = downloadManager.getUriForDownloadedFile(downloadId)
            continuation.resume(uri)
        }
    }
}
