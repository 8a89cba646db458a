/*
 * Stand-in for Google Play services Vision's Detector (com.google.android.gms:play-services-vision),
 * which no registry serves here: finds items in camera frames and hands each frame's findings to
 * the processor that is set. Frames come from CameraSource.
 */
package com.google.android.gms.vision;

import android.util.SparseArray;

public abstract class Detector<T> {

    private final Object processorLock = new Object();
    private Processor<T> processor;

    /** Receives the items found in each frame, until it is released. */
    public interface Processor<T> {
        void release();

        void receiveDetections(Detections<T> detections);
    }

    /** The items found in one frame. */
    public static final class Detections<T> {
        private final SparseArray<T> detectedItems;

        Detections(SparseArray<T> detectedItems) {
            this.detectedItems = detectedItems;
        }

        public SparseArray<T> getDetectedItems() {
            return detectedItems;
        }
    }

    public void setProcessor(Processor<T> processor) {
        synchronized (processorLock) {
            if (this.processor != null) this.processor.release();
            this.processor = processor;
        }
    }

    /** Releases the processor; frames that come later are not looked at. */
    public void release() {
        synchronized (processorLock) {
            if (processor != null) processor.release();
            processor = null;
        }
    }

    /** Finds the items in one frame of NV21 camera data. */
    protected abstract SparseArray<T> detect(byte[] nv21, int width, int height);

    /** Called by CameraSource on its one frame thread, so detect never runs twice at once. */
    void receiveFrame(byte[] nv21, int width, int height) {
        synchronized (processorLock) {
            if (processor == null) return;
        }
        SparseArray<T> items = detect(nv21, width, height);
        synchronized (processorLock) {
            if (processor != null) processor.receiveDetections(new Detections<>(items));
        }
    }
}
