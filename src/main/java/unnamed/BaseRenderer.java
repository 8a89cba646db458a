/*
 * Implements the shared lifecycle of a renderer that reads from a SampleStream. init records the
 * index and track groups, enable attaches a stream and a position, start and stop move between
 * running and enabled, and disable and reset tear down. The state field goes from 0 to 1 on
 * enable, 1 to 2 on start, 2 back to 1 on stop and 1 to 0 on disable, and each step first checks
 * the expected prior state. readSource and skipSource convert between stream time and renderer
 * time with streamOffsetUs. readingPositionUs tracks the furthest sample time read, with
 * Long.MIN_VALUE marking the stream as read to end.
 */
package unnamed;

import com.google.android.exoplayer2.source.rtsp.RtspMediaSource;

public abstract class BaseRenderer implements Renderer, WorkoutSource {
  /**
   * One holder instance is shared, and getFormatHolder clears it before each hand-out, so earlier
   * contents do not survive.
   */
  public final ConnectionState formatHolder;
  public final int trackType;
  public int index;
  public PlaybackSessionId trackGroups;
  public int state;
  public RendererConfiguration configuration;
  public Format[] streamFormats;
  public SampleStream stream;
  /**
   * Added to buffer times read from the stream, and subtracted from positions passed to skipData.
   */
  public long streamOffsetUs;
  /**
   * Long.MIN_VALUE means the stream has been read to end, and hasReadStreamToEnd tests exactly
   * this value.
   */
  public long readingPositionUs;
  /**
   * Set by setCurrentStreamFinal and cleared by resetPosition and disable; replaceStream refuses
   * to run while it is true.
   */
  public boolean streamEnded;
  /**
   * Guards createRendererExceptionInternal against probing supportsFormat again while a probe is
   * already running.
   */
  public boolean errorRecoveryActive;

  public BaseRenderer(int trackType) {
    this.trackType = trackType;
    this.formatHolder = new ConnectionState();
    // Starting at Long.MIN_VALUE keeps hasReadStreamToEnd true until replaceStream or
    // resetPosition sets a real position.
    this.readingPositionUs = Long.MIN_VALUE;
  }

  public final RendererConfiguration getRendererConfiguration() {
    return (RendererConfiguration) Preconditions.checkNotNull(this.configuration);
  }

  public final ConnectionState getFormatHolder() {
    this.formatHolder.reset();
    return this.formatHolder;
  }

  public final int getIndex() {
    return this.index;
  }

  public final PlaybackSessionId getTrackGroups() {
    return (PlaybackSessionId) Preconditions.checkNotNull(this.trackGroups);
  }

  public final Format[] getStreamFormats() {
    return (Format[]) Preconditions.checkNotNull(this.streamFormats);
  }

  public final boolean isSourceReady() {
    // Once the end has been read, readiness depends only on whether the stream was marked final;
    // otherwise the stream itself is asked.
    if (hasReadStreamToEnd()) {
      return this.streamEnded;
    }
    return ((SampleStream) Preconditions.checkNotNull(this.stream)).isReady();
  }

  public void onEnabled(boolean joining, boolean mayRenderStartOfStream) {
  }

  public abstract void onDisabled();

  public void onReset() {
  }

  public void onStarted() {
  }

  public void onStopped() {
  }

  public abstract void onOutputFormatsChanged(Format[] streamFormats, long startPositionUs, long offsetUs);

  public abstract void onPositionReset(long positionUs, boolean joining) throws PlaybackError2;

  public final int readSource(ConnectionState formatHolder, InputBuffer buffer, int readFlags) {
    SampleStream source = Preconditions.checkNotNull(this.stream);
    int result = source.readData(formatHolder, buffer, readFlags);
    // When readData returns -4 and the buffer marks end of stream, the reading position becomes
    // Long.MIN_VALUE and the result turns into -3 unless the stream was marked final.
    if (result == -4) {
      if (buffer.isEndOfStream()) {
        this.readingPositionUs = Long.MIN_VALUE;
        return this.streamEnded ? -4 : -3;
      } else {
        // A buffer time of 1,000 us with streamOffsetUs of 500,000 becomes 501,000 us, and
        // readingPositionUs keeps the larger of its old value and that time.
        buffer.timeUs += this.streamOffsetUs;
        this.readingPositionUs = Math.max(this.readingPositionUs, buffer.timeUs);
        return result;
      }
    }

    // With -5, the holder's format gets its subsampleOffsetUs shifted by streamOffsetUs as well,
    // except when that offset is Long.MAX_VALUE, which is left unchanged.
    if (result == -5) {
      Format format = (Format) Preconditions.checkNotNull(formatHolder.session);
      if (format.subsampleOffsetUs != Long.MAX_VALUE) {
        formatHolder.session = format.buildUpon().setSubsampleOffsetUs(format.subsampleOffsetUs + this.streamOffsetUs).build();
      }
    }

    return result;
  }

  public final void resetPosition(long positionUs, boolean joining) throws PlaybackError2 {
    // Clearing streamEnded lets reading continue after an earlier final mark, and the hook runs
    // last so it sees the new position.
    this.streamEnded = false;
    this.readingPositionUs = positionUs;
    this.onPositionReset(positionUs, joining);
  }

  public int skipSource(long positionUs) {
    SampleStream source = Preconditions.checkNotNull(this.stream);
    // The renderer position is mapped back to stream time, so 1,500,000 us with an offset of
    // 1,000,000 us skips to 500,000 us.
    return source.skipData(positionUs - this.streamOffsetUs);
  }

  public final PlaybackError2 createRendererException(Throwable cause, Format format, int errorCode) {
    return this.createRendererExceptionInternal(cause, format, false, errorCode);
  }

  public final PlaybackError2 createRendererExceptionInternal(Throwable cause, Format format, boolean isRecoverable, int errorCode) {
    // 4 is the support value used when there is no format, or when the probe is skipped or throws.
    int formatSupport = 4;
    // The flag stops a nested call from probing again if supportsFormat itself creates a renderer
    // exception, and finally clears it even when the probe throws.
    if (format != null && !this.errorRecoveryActive) {
      this.errorRecoveryActive = true;

      try {
        formatSupport = RendererCapabilities.getFormatSupport(this.supportsFormat(format));
      } catch (PlaybackError2 exception) {
        formatSupport = 4;
      } finally {
        this.errorRecoveryActive = false;
      }
    }

    return PlaybackError2.create(cause, this.getName(), this.getIndex(), format, formatSupport, isRecoverable, errorCode);
  }

  @Override
  public final int getState() {
    return this.state;
  }

  @Override
  public final void start() {
    // Only an enabled renderer that has not been started may start.
    Preconditions.checkState(this.state == 1);
    this.state = 2;
    this.onStarted();
  }

  @Override
  public final void stop() {
    Preconditions.checkState(this.state == 2);
    this.state = 1;
    this.onStopped();
  }

  @Override
  public final int getRate() {
    return this.trackType;
  }

  @Override
  public final WorkoutSource getCapabilities() {
    return this;
  }

  @Override
  public final void init(int index, PlaybackSessionId trackGroups) {
    this.index = index;
    this.trackGroups = trackGroups;
  }

  @Override
  public final void enable(RendererConfiguration configuration, Format[] streamFormats, SampleStream stream, long positionUs, boolean joining, boolean mayRenderStartOfStream, long startPositionUs, long offsetUs) throws PlaybackError2 {
    // Order matters here: configuration and state are set before onEnabled, and the stream is
    // attached before resetPosition, so onPositionReset runs with the stream and formats in place.
    Preconditions.checkState(this.state == 0);
    this.configuration = configuration;
    this.state = 1;
    this.onEnabled(joining, mayRenderStartOfStream);
    this.replaceStream(streamFormats, stream, startPositionUs, offsetUs);
    this.resetPosition(positionUs, joining);
  }

  @Override
  public void handleMessage(int messageType, Object message) throws PlaybackError2 {
  }

  @Override
  public final void maybeThrowStreamError() throws RtspMediaSource.c, bp5, mf1.a {
    ((SampleStream) Preconditions.checkNotNull(this.stream)).maybeThrowError();
  }

  @Override
  public final void disable() {
    // A started renderer must be stopped before it can be disabled.
    Preconditions.checkState(this.state == 1);
    this.formatHolder.reset();
    this.state = 0;
    this.stream = null;
    this.streamFormats = null;
    this.streamEnded = false;
    this.onDisabled();
  }

  @Override
  public final boolean hasReadStreamToEnd() {
    return this.readingPositionUs == Long.MIN_VALUE;
  }

  @Override
  public final long getReadingPositionUs() {
    return this.readingPositionUs;
  }

  @Override
  public final void setCurrentStreamFinal() {
    this.streamEnded = true;
  }

  @Override
  public final boolean isCurrentStreamFinal() {
    return this.streamEnded;
  }

  @Override
  public final void replaceStream(Format[] streamFormats, SampleStream stream, long startPositionUs, long offsetUs) {
    // A stream cannot be replaced once the current one is marked final.
    Preconditions.checkState(!this.streamEnded);
    this.stream = stream;
    // Only a renderer that has read to end takes the new start position; a reading position
    // already in progress is kept.
    if (this.readingPositionUs == Long.MIN_VALUE) {
      this.readingPositionUs = startPositionUs;
    }

    this.streamFormats = streamFormats;
    this.streamOffsetUs = offsetUs;
    this.onOutputFormatsChanged(streamFormats, startPositionUs, offsetUs);
  }

  @Override
  public final SampleStream getStream() {
    return this.stream;
  }

  @Override
  public final void reset() {
    // reset is only allowed while the renderer is disabled.
    Preconditions.checkState(this.state == 0);
    this.formatHolder.reset();
    this.onReset();
  }

  @Override
  public final void seek(long positionUs) throws PlaybackError2 {
    // A seek is a position reset that never joins.
    this.resetPosition(positionUs, false);
  }

  @Override
  public TimeSource3 getMediaClock() {
    return null;
  }

  @Override
  public void setPlaybackSpeed(float currentPlaybackSpeed, float targetPlaybackSpeed) throws PlaybackError2 {
    RendererHelper.setPlaybackSpeed(this, currentPlaybackSpeed, targetPlaybackSpeed);
  }

  @Override
  public int getCount() {
    return 0;
  }
}
