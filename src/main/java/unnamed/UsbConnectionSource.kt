/*
 * Reads text lines from a USB bulk endpoint and passes each line to the registered listeners.
 * Reading starts when the first listener is added. The read job is cancelled when the last
 * listener is removed, because assigning readJob always cancels the job it replaces. The loop runs
 * on its own single-thread executor, which is closed when the job completes, and lines are
 * delivered on the IO dispatcher.
 */
package unnamed

import android.hardware.usb.UsbDeviceConnection
import android.hardware.usb.UsbEndpoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.StringListenerRegistry.StringListener
import java.util.concurrent.Executors

internal class UsbConnectionSource(
  private val connection: UsbDeviceConnection,
  private val readEndpoint: UsbEndpoint,
  private val scope: CoroutineScope
) : StringListenerRegistry {

  // Replacing the job cancels the previous one
  private var readJob: Job? = null
    set(value) {
      field?.cancel()
      field = value
    }
  private var listeners = listOf<StringListener>()

  override fun addListener(callback: StringListener) {
    listeners += callback
    // Only the change from zero to one listener starts a loop; later additions join the loop
    // already running.
    if (listeners.size == 1) {
      start()
    }
  }

  override fun removeListener(callback: StringListener) {
    listeners -= callback
    if (listeners.isEmpty()) {
      readJob = null;
    }
  }

  private fun start() {
    val dispatcher = Executors.newSingleThreadExecutor().asCoroutineDispatcher()
    readJob = scope.launch(dispatcher) {
      var temp = 0
      val lineReader = LineReader()
      val buffer = ByteArray(1024)
      if (!isActive) return@launch
      // Waits up to 500 ms per transfer. A negative result, meaning failure or timeout, leaves the
      // inner loop with nothing to process.
      var readBytes = connection.bulkTransfer(readEndpoint, buffer, buffer.size, 500);
      while (true) {
        while (temp < readBytes) {
          // A non-null result from acceptByte is a completed line. The listener list read here is
          // whatever list the field holds at that moment.
          lineReader.acceptByte(buffer[temp++])?.let { line ->
            GlobalLogger.log("Usb", "Read \"$line\"")
            withContext(Dispatchers.IO) {
              listeners.forEach { listener ->
               listener.onResult(line)
              }
            }
          }
        }
        // Cancellation is checked only between transfers, so stopping can take up to one 500 ms
        // read.
        if (!isActive) break

        temp = 0
        readBytes = connection.bulkTransfer(readEndpoint, buffer, buffer.size, 500)
      }
    }
    // Shuts down the dedicated thread once the job ends, whether by cancellation, failure or
    // completion.
    readJob?.invokeOnCompletion { dispatcher.close() }
  }
}
