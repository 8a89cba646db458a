/*
 * Stand-in for Google Play services Vision's BarcodeDetector (com.google.android.gms:play-services-vision),
 * which no registry serves here. Play services decodes in native code of its own; this stand-in reads
 * the codes with ZXing. QR codes (Barcode.QR_CODE) are the one format it knows; a frame with none of
 * the asked-for formats gives no items.
 */
package com.google.android.gms.vision.barcode;

import android.content.Context;
import android.util.SparseArray;

import com.google.android.gms.vision.Detector;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public final class BarcodeDetector extends Detector<Barcode> {

    private final MultiFormatReader reader;
    private final boolean readsAnything;

    private BarcodeDetector(List<BarcodeFormat> formats) {
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, formats);
        reader = new MultiFormatReader();
        reader.setHints(hints);
        readsAnything = !formats.isEmpty();
    }

    @Override
    protected SparseArray<Barcode> detect(byte[] nv21, int width, int height) {
        SparseArray<Barcode> barcodes = new SparseArray<>();
        if (!readsAnything) return barcodes;
        // The first width * height bytes of NV21 are the luminance plane, which is all ZXing needs.
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(nv21, width, height, 0, 0, width, height, false);
        try {
            Result result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
            barcodes.append(result.getText().hashCode(), new Barcode(result.getText()));
        } catch (ReaderException noCode) {
            // No code of the asked-for formats in this frame.
        } finally {
            reader.reset();
        }
        return barcodes;
    }

    public static final class Builder {
        private int formats;

        public Builder(Context context) {
        }

        /** The formats to read, as a sum of format flags such as Barcode.QR_CODE. */
        public Builder setFormats(int formats) {
            this.formats = formats;
            return this;
        }

        public BarcodeDetector build() {
            List<BarcodeFormat> readable = new ArrayList<>();
            if ((formats & Barcode.QR_CODE) != 0) readable.add(BarcodeFormat.QR_CODE);
            return new BarcodeDetector(readable);
        }
    }
}
