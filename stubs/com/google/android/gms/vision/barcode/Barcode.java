/*
 * Stand-in for Google Play services Vision's Barcode (com.google.android.gms:play-services-vision),
 * which no registry serves here: one barcode that BarcodeDetector read, with the text it holds.
 */
package com.google.android.gms.vision.barcode;

public final class Barcode {
    /** The format flag of QR codes, as BarcodeDetector.Builder.setFormats takes it. */
    public static final int QR_CODE = 256;

    public final String rawValue;

    Barcode(String rawValue) {
        this.rawValue = rawValue;
    }
}
