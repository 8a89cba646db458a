/*
 * Turns camera frames into a stream of decoded barcode strings. Subscribing to rawBarcodes gives
 * the detector a processor and adds a surface callback, which starts the camera when the surface
 * appears and stops it when the surface goes. Through share(), all subscribers use one setup, and
 * when the last one disposes, the cancel step tears it down.
 */
package pelsanor.connect.qrcode.navigation.scanqr

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.hardware.Camera
import android.util.AttributeSet
import android.view.SurfaceHolder
import android.view.SurfaceView
import com.google.android.gms.vision.CameraSource
import com.google.android.gms.vision.Detector
import com.google.android.gms.vision.barcode.Barcode
import com.google.android.gms.vision.barcode.BarcodeDetector
import androidx.core.content.ContextCompat
import io.reactivex.ObservableEmitter
import io.reactivex.Observable

class ScanQRSurfaceView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : SurfaceView(context, attributeSet, defStyleAttr, defStyleRes) {

    private val barcodeDetector = BarcodeDetector.Builder(context)
        .setFormats(256)
        .build()

    /**
     * Built on first access, from surfaceCreated or from the cancel step, so no camera source
     * exists before then.
     */
    private val cameraSourceLazy = lazy {
        CameraSource.Builder(context, barcodeDetector)
            .setAutoFocusEnabled(true)
            .setFacing(Camera.CameraInfo.CAMERA_FACING_BACK)
            .setRequestedPreviewSize(1600, 1024)
            .setRequestedFps(10.0f)
            .build()
    }

    private val cameraSource: CameraSource by cameraSourceLazy

    /**
     * Each fresh subscription after a full disposal calls setProcessor again, which replaces the
     * detector's previous processor.
     */
    val rawBarcodes = Observable.create<String> { emitter ->
        val surfaceCallback = SurfaceCallback()
        val processor = BarcodeProcessor(emitter)
        barcodeDetector.setProcessor(processor)
        holder.addCallback(surfaceCallback)
        // The callback is detached first, so a later surfaceCreated cannot restart the camera.
        // Then the camera stops and the processor is released; the detector stays usable for a
        // later subscription.
        emitter.setCancellable {
            holder.removeCallback(surfaceCallback)
            cameraSource.stop()
            processor.release()
        }
    }.share()

    private inner class SurfaceCallback : SurfaceHolder.Callback {
        override fun surfaceChanged(surfaceHolder: SurfaceHolder, format: Int, width: Int, height: Int) {

        }

        override fun surfaceDestroyed(surfaceHolder: SurfaceHolder) {
            cameraSource.stop()
        }

        override fun surfaceCreated(surfaceHolder: SurfaceHolder) {
            // The CAMERA permission must be granted before the surface is created while
            // subscribed, or this throws inside the surface callback.
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                throw IllegalStateException("Using camera without permission")
            }
            cameraSource.start(surfaceHolder)
        }

    }

    private class BarcodeProcessor(private val emitter: ObservableEmitter<String>) : Detector.Processor<Barcode> {
        /**
         * Set by release, after which detections are dropped so nothing reaches the emitter after
         * cancellation.
         */
        private var done = false
        override fun release() {
            done = true
        }

        override fun receiveDetections(detections: Detector.Detections<Barcode>) {
            if (!done) {
                val detectedItems = detections.detectedItems
                // Every barcode in a frame is emitted, and the same code is emitted again on each
                // frame that still shows it.
                for (i in 0 until detectedItems.size()) {
                    val result = detectedItems.valueAt(i)
                    emitter.onNext(result.rawValue)
                }
            }
        }

    }
}
