/*
 * Stand-in for Google Play services Vision's CameraSource (com.google.android.gms:play-services-vision),
 * which no registry serves here. It shows the camera's preview on a surface and hands preview frames,
 * at most the requested number a second, to a Detector on a thread of its own; a frame that comes
 * while the last one is still being looked at is skipped.
 */
package com.google.android.gms.vision;

import android.content.Context;
import android.graphics.ImageFormat;
import android.hardware.Camera;
import android.os.SystemClock;
import android.view.SurfaceHolder;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Unlike the library's CameraSource, start returns nothing instead of the source, there is no
 * release method, and the preview gets neither display rotation nor a frame-rate range; the
 * requested fps only spaces the frames handed to the detector.
 */
@SuppressWarnings("deprecation")
public final class CameraSource {

    private final Detector<?> detector;
    private final boolean autoFocusEnabled;
    private final int facing;
    private final int requestedWidth;
    private final int requestedHeight;
    private final float requestedFps;

    private final Object cameraLock = new Object();
    private Camera camera;
    private ExecutorService frameThread;
    private final AtomicBoolean frameInProgress = new AtomicBoolean(false);
    private long lastFrameMillis;
    private int previewWidth;
    private int previewHeight;

    private CameraSource(Builder builder) {
        detector = builder.detector;
        autoFocusEnabled = builder.autoFocusEnabled;
        facing = builder.facing;
        requestedWidth = builder.requestedWidth;
        requestedHeight = builder.requestedHeight;
        requestedFps = builder.requestedFps;
    }

    /** Opens the camera and starts its preview on the surface; does nothing if already started. */
    public void start(SurfaceHolder holder) throws IOException {
        synchronized (cameraLock) {
            if (camera != null) return;
            Camera opened = Camera.open(cameraId());
            if (opened == null) throw new IOException("Could not open the camera");
            try {
                Camera.Parameters parameters = opened.getParameters();
                Camera.Size size = closestPreviewSize(parameters.getSupportedPreviewSizes());
                if (size != null) parameters.setPreviewSize(size.width, size.height);
                parameters.setPreviewFormat(ImageFormat.NV21);
                if (autoFocusEnabled && parameters.getSupportedFocusModes() != null
                        && parameters.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                    parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
                }
                opened.setParameters(parameters);
                Camera.Size preview = opened.getParameters().getPreviewSize();
                previewWidth = preview.width;
                previewHeight = preview.height;
                opened.setPreviewDisplay(holder);
            } catch (IOException | RuntimeException e) {
                opened.release();
                throw e;
            }
            frameThread = Executors.newSingleThreadExecutor();
            ExecutorService frames = frameThread;
            int width = previewWidth;
            int height = previewHeight;
            opened.setPreviewCallback((data, previewCamera) -> onPreviewFrame(data, width, height, frames));
            opened.startPreview();
            camera = opened;
        }
    }

    /** Stops the preview and frees the camera; it can be started again. */
    public void stop() {
        synchronized (cameraLock) {
            if (camera == null) return;
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
            frameThread.shutdown();
            frameThread = null;
        }
    }

    private void onPreviewFrame(byte[] data, int width, int height, ExecutorService frames) {
        long now = SystemClock.elapsedRealtime();
        if (data == null || now - lastFrameMillis < 1000f / requestedFps) return;
        if (!frameInProgress.compareAndSet(false, true)) return;
        lastFrameMillis = now;
        try {
            frames.execute(() -> {
                try {
                    detector.receiveFrame(data, width, height);
                } finally {
                    frameInProgress.set(false);
                }
            });
        } catch (java.util.concurrent.RejectedExecutionException stopped) {
            frameInProgress.set(false);
        }
    }

    private int cameraId() throws IOException {
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int id = 0; id < Camera.getNumberOfCameras(); id++) {
            Camera.getCameraInfo(id, info);
            if (info.facing == facing) return id;
        }
        throw new IOException("No camera faces " + (facing == Camera.CameraInfo.CAMERA_FACING_BACK ? "back" : "front"));
    }

    private Camera.Size closestPreviewSize(List<Camera.Size> sizes) {
        if (sizes == null) return null;
        Camera.Size best = null;
        int bestDifference = Integer.MAX_VALUE;
        for (Camera.Size size : sizes) {
            int difference = Math.abs(size.width - requestedWidth) + Math.abs(size.height - requestedHeight);
            if (difference < bestDifference) {
                best = size;
                bestDifference = difference;
            }
        }
        return best;
    }

    public static final class Builder {
        private final Detector<?> detector;
        private boolean autoFocusEnabled;
        private int facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        private int requestedWidth = 1024;
        private int requestedHeight = 768;
        private float requestedFps = 30f;

        /**
         * The library also throws IllegalArgumentException for a null context; this stub ignores
         * the context.
         */
        public Builder(Context context, Detector<?> detector) {
            if (detector == null) throw new IllegalArgumentException("No detector supplied");
            this.detector = detector;
        }

        public Builder setAutoFocusEnabled(boolean enabled) {
            autoFocusEnabled = enabled;
            return this;
        }

        /**
         * The library throws IllegalArgumentException for a facing other than back or front; this
         * stub keeps any int, and cameraId then throws IOException when no camera matches.
         */
        public Builder setFacing(int facing) {
            this.facing = facing;
            return this;
        }

        public Builder setRequestedPreviewSize(int width, int height) {
            requestedWidth = width;
            requestedHeight = height;
            return this;
        }

        /**
         * The library rejects fps of zero or less; this stub keeps any value, and with 0 the gap
         * 1000f / 0 is infinite, so no frame ever reaches the detector.
         */
        public Builder setRequestedFps(float fps) {
            requestedFps = fps;
            return this;
        }

        public CameraSource build() {
            return new CameraSource(this);
        }
    }
}
