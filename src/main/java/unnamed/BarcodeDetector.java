/*
 * Runs barcode detection on one ImageFrame through a client and returns the hits keyed in a
 * SparseArray. detect builds frame metadata, then picks a pixel source in order: the bitmap, else
 * the first image plane on API 19 and up, else grayscale data. The nested Builder gathers a
 * context and a format mask and creates the client in build. isOperational and release forward to
 * the client.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.util.SparseArray;

import androidx.annotation.RecentlyNonNull;

import java.nio.ByteBuffer;

public final class BarcodeDetector extends FrameDetector<ResultTypes> {
    public final BarcodeDetectorClient detector;

    public BarcodeDetector(BarcodeDetectorClient detector) {
        this.detector = detector;
    }

    // Accessor constructor used by the builder.
    public BarcodeDetector(BarcodeDetectorClient detector, AccessMarker unused) {
        this(detector);
    }

    @Override
    @RecentlyNonNull
    public final SparseArray<ResultTypes> detect(@RecentlyNonNull ImageFrame frame) {
        ResultTypes[] detected;
        if (frame == null) {
            throw new IllegalArgumentException("No frame supplied.");
        } else {
            // Built once from the frame. The plane branch swaps it for a copy that keeps height,
            // id, timestamp and rotation.
            FrameMetadataParcel metadata = FrameMetadataParcel.fromFrame(frame);
            if (frame.getBitmap() != null) {
                detected = this.detector.detectBitmap(Checks.checkNotNull(frame.getBitmap()), metadata);
                if (detected == null) {
                    throw new IllegalArgumentException("Internal barcode detector error; check logcat output.");
                }
            } else if (Build.VERSION.SDK_INT >= 19 && frame.getPlanes() != null) {
                ByteBuffer data = Checks.checkNotNull(frame.getPlanes())[0].getBuffer();
                // Row stride replaces the width for plane-based frames.
                metadata = new FrameMetadataParcel(Checks.checkNotNull(frame.getPlanes())[0].getRowStride(), metadata.height, metadata.id, metadata.timestampMillis, metadata.rotation);
                detected = this.detector.detectBuffer(Checks.checkNotNull(data), metadata);
            } else {
                ByteBuffer data = frame.getGrayscaleImageData();
                detected = this.detector.detectBuffer(Checks.checkNotNull(data), metadata);
            }

            SparseArray<ResultTypes> barcodes = new SparseArray<>(detected.length);
            ResultTypes[] results = detected;
            int count = detected.length;

            for(int index = 0; index < count; ++index) {
                ResultTypes code = results[index];
                // Keys are hash codes of raw values. SparseArray.append falls back to put when a
                // key is not above the last one, so two barcodes with equal raw values, or with
                // colliding hashes, share one slot and the later one wins.
                barcodes.append(code.rawValue.hashCode(), code);
            }

            return barcodes;
        }
    }

    @Override
    public final boolean isOperational() {
        return this.detector.isOperational();
    }

    @Override
    public final void release() {
        super.release();
        this.detector.release();
    }

    public static class Builder {
        public BarcodeOptions options;
        public Context context;

        public Builder(@RecentlyNonNull Context context) {
            this.context = context;
            this.options = new BarcodeOptions();
        }

        @RecentlyNonNull
        public BarcodeDetector.Builder setFormat(int barcodeFormat) {
            // Assigns the whole format mask, replacing any earlier value rather than combining
            // with it.
            this.options.formats = barcodeFormat;
            return this;
        }

        @RecentlyNonNull
        public BarcodeDetector build() {
            // Each build creates a new client from the current context and options.
            BarcodeDetectorClient gmsBarcodeDetector = new BarcodeDetectorClient(this.context, this.options);
            return new BarcodeDetector(gmsBarcodeDetector, (AccessMarker)null);
        }
    }
}
