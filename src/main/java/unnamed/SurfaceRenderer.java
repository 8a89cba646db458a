/*
 * Draws video frames from a SurfaceTexture it creates. createSurfaceTexture sets up GL state and
 * must run before drawFrame. The texture's frame-available callback sets a flag that drawFrame
 * clears when it latches a frame. onMediaFormat queues, by frame time, a presentation time and, on
 * a rotation or data change, a new Projection, which drawFrame looks up for the latched frame.
 * Flags written outside drawFrame are atomic, and defaultRotation is volatile.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.media.MediaFormat;
import android.opengl.GLES20;
import android.opengl.Matrix;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Handles rendering video frames to a surface.
 */
public final class SurfaceRenderer implements FormatCallback, FrameRenderer {
  public final AtomicBoolean frameAvailable = new AtomicBoolean();
  /**
   * When true, the next latched frame restarts the texture transform from identity; reset sets it
   * again.
   */
  public final AtomicBoolean needsIdentity = new AtomicBoolean(true);
  public final GlRenderer glRenderer = new GlRenderer();
  public final RotationTracker orientation = new RotationTracker();

  // Presentation timestamps, keyed by frame time in nanoseconds.
  public final TimestampedQueue<Long> timestampsUs = new TimestampedQueue<>();
  // Contains timestamps in nanoseconds.
  public final TimestampedQueue<Projection> projections = new TimestampedQueue<>();

  public final float[] textureTransform = new float[16];
  public final float[] mvpMatrix = new float[16];

  public byte[] lastData;
  public SurfaceTexture surfaceTexture;

  public int textureId;
  public volatile int defaultRotation = 0;

  /**
   * -1 never equals a resolved rotation while defaultRotation is 0, so the first format always
   * pushes a projection.
   */
  public int lastRotation = -1;

  /**
   * Draws the current frame.
   *
   * @param viewProjection the matrix the texture transform is combined with.
   */
  public void drawFrame(float[] viewProjection, boolean rightEye) {
    GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
    GlUtil.checkGlError();
    // Only for a newly arrived frame; otherwise latching and the rotation and projection updates
    // are skipped, and the previous frame is redrawn with the new viewProjection.
    if (frameAvailable.compareAndSet(true, false)) {
      SurfaceTexture st = Preconditions.checkNotNull(surfaceTexture);
      st.updateTexImage();
      GlUtil.checkGlError();
      if (needsIdentity.compareAndSet(true, false)) {
        Matrix.setIdentityM(textureTransform, 0);
      }
      long frameTimeNanos = st.getTimestamp();
      // Both queues are looked up by the latched frame's timestamp; onMediaFormat pushes their
      // entries under frameTimeNs.
      Long frameTimestamp = timestampsUs.pollUntil(frameTimeNanos);
      if (frameTimestamp != null) {
        orientation.getRotationMatrix(textureTransform, frameTimestamp);
      }
      Projection projection = projections.pollAtOrBefore(frameTimeNanos);
      if (projection != null) {
        glRenderer.setProjection(projection);
      }
    }
    // Concatenate the transform to the combined matrix.
    Matrix.multiplyMM(mvpMatrix, 0, viewProjection, 0, textureTransform, 0);
    glRenderer.draw(textureId, mvpMatrix, rightEye);
  }

  /**
   * Returns a new SurfaceTexture.
   */
  public SurfaceTexture createSurfaceTexture() {
    // Mid-grey becomes the colour each drawFrame clears to.
    GLES20.glClearColor(0.5f, 0.5f, 0.5f, 1.0f);
    GlUtil.checkGlError();
    glRenderer.init();
    GlUtil.checkGlError();
    textureId = GlUtil.createExternalTexture();
    surfaceTexture = new SurfaceTexture(textureId);

    surfaceTexture.setOnFrameAvailableListener(SurfaceRenderer.this::onFrameAvailable);
    return surfaceTexture;
  }

  @Override
  public void getTransform(long nanos, float[] transform) {
    // Stores the transform as an orientation sample at nanos rather than filling transform.
    orientation.addSample(nanos, transform);
  }

  @Override
  public void reset() {
    // Clears queued times and orientation samples but keeps queued projections and the last data
    // and rotation.
    timestampsUs.clear();
    orientation.reset();
    needsIdentity.set(true);
  }

  /**
   * Sets the rotation used when the video does not specify a rotation.
   */
  public void setDefaultRotation(int rotation) {
    defaultRotation = rotation;
  }

  @Override
  public void onMediaFormat(long presentationTimeUs, long frameTimeNs, Format format, MediaFormat mediaFormat) {
    timestampsUs.push(frameTimeNs, presentationTimeUs);
    updateProjection(format.projectionData, format.orientation, frameTimeNs);
  }

  /**
   * Reconfigures if the projection or rotation has changed.
   */
  public final void updateProjection(byte[] projectionData, int rotation, long frameTimeNs) {
    byte[] lastData = this.lastData;
    int lastRotation = this.lastRotation;
    this.lastData = projectionData;
    this.lastRotation = rotation == -1 ? defaultRotation : rotation;
    // The same rotation and equal data, including both being null, leaves nothing to do.
    if (lastRotation == this.lastRotation && Arrays.equals(lastData, this.lastData)) {
      return;
    }
    // Orientation or projection data changed.
    Projection projection = this.lastData != null ? ProjectionParser.parse(this.lastData, this.lastRotation) : null;
    // Falls back to Projection.fromMode when there is no data, when parsing gives null, or when
    // the renderer can't draw the parsed projection.
    if (projection == null || !GlRenderer.supportsProjection(projection)) {
      projection = Projection.fromMode(this.lastRotation);
    }
    projections.push(frameTimeNs, projection);
  }

  private void onFrameAvailable(SurfaceTexture surfaceTexture) {
    frameAvailable.set(true);
  }
}
