package unnamed;

import android.media.AudioFormat;
import android.media.AudioTrack;
import android.os.SystemClock;

import java.lang.reflect.Method;

/**
 * Wraps an {@link android.media.AudioTrack}, exposing a position based on {@link
 * android.media.AudioTrack#getPlaybackHeadPosition()} and {@link
 * android.media.AudioTimestamp}.
 */
public final class AudioTrackPositionTracker {

  /** Listener for audio track position events. */
  public interface PositionListener {

    /**
     * Called when an underrun occurs.
     *
     * @param bufferSize The size of the sink's buffer, in bytes.
     * @param bufferSizeMs The size of the sink's buffer, in milliseconds.
     */
    void onUnderrun(int bufferSize, long bufferSizeMs);

    /**
     * Called the first time the position advances past the last reported position.
     *
     * @param playoutStartSystemTimeMs The estimated system time, in milliseconds, at which playout
     *     started.
     */
    void onSystemTimeDrift(long playoutStartSystemTimeMs);

    /**
     * Called when the audio timestamp's system time is too far from the current system time, so
     * the timestamp is rejected.
     *
     * @param framePosition The timestamp's frame position.
     * @param timestampSystemTimeUs The timestamp's system time in microseconds.
     * @param systemTimeUs The current system time in microseconds.
     * @param playbackPositionUs The playback head position in microseconds.
     */
    void onTimestampMismatch(long framePosition, long timestampSystemTimeUs, long systemTimeUs, long playbackPositionUs);

    /**
     * Called when the audio timestamp's frame position is too far from the playback head
     * position, so the timestamp is rejected.
     *
     * @param framePosition The timestamp's frame position.
     * @param timestampSystemTimeUs The timestamp's system time in microseconds.
     * @param systemTimeUs The current system time in microseconds.
     * @param playbackPositionUs The playback head position in microseconds.
     */
    void onPositionFramesMismatch(long framePosition, long timestampSystemTimeUs, long systemTimeUs, long playbackPositionUs);

    /**
     * Called when the reported latency is unreasonably large.
     *
     * @param latencyUs The computed latency in microseconds.
     */
    void onInvalidLatency(long latencyUs);
  }

  /**
   * AudioTrack playback is stopped.
   */
  private static final int PLAYSTATE_STOPPED = AudioTrack.PLAYSTATE_STOPPED;
  /**
   * AudioTrack playback is paused.
   */
  private static final int PLAYSTATE_PAUSED = AudioTrack.PLAYSTATE_PAUSED;
  /**
   * AudioTrack playback is active (playing).
   */
  private static final int PLAYSTATE_PLAYING = AudioTrack.PLAYSTATE_PLAYING;

  /** Marker for an unset time or position. */
  private static final long TIME_UNSET = -9223372036854775807L;

  private static final long MICROS_PER_SECOND = 1000000L;

  /**
   * AudioTrack timestamps are deemed spurious if they are offset from the system clock or the
   * playback head position by more than this amount.
   */
  private static final long MAX_AUDIO_TIMESTAMP_OFFSET_US = 5 * MICROS_PER_SECOND;

  /**
   * AudioTrack latencies are deemed impossibly large if they are greater than this amount.
   */
  private static final long MAX_LATENCY_US = 5 * MICROS_PER_SECOND;

  /**
   * How long the head may stay at zero after an unexpected drop to zero before isStalled returns
   * true.
   */
  private static final long FORCE_RESET_WORKAROUND_TIMEOUT_MS = 200;

  /**
   * Size of the ring of playhead-offset samples that are averaged into smoothedPlayheadOffsetUs.
   */
  private static final int MAX_PLAYHEAD_OFFSET_COUNT = 10;
  /**
   * Offsets are sampled at most every 30 ms, and latency at most every 500 ms.
   */
  private static final int MIN_PLAYHEAD_OFFSET_SAMPLE_INTERVAL_US = 30000;
  private static final int MIN_LATENCY_SAMPLE_INTERVAL_US = 500000;

  public final PositionListener listener;
  public final long[] playheadOffsets;

  public AudioTrack audioTrack;
  public int outputPcmFrameSize;
  public int bufferSize;
  public AudioTimestampPoller audioTimestampTracker;
  public int sampleRate;
  public boolean needsPassthroughWorkarounds;
  public float playbackSpeed;
  public long bufferSizeUs;
  public boolean isRawPcm;
  public boolean reportedPositionAdvancing;
  public boolean hasData;
  public long lastRawPlaybackHeadPosition;
  public long rawPlaybackHeadWrapCount;
  public long passthroughWorkaroundPauseOffset;
  public int nextPlayheadOffsetIndex;
  public int playheadOffsetCount;
  public long smoothedPlayheadOffsetUs;
  public long lastPlayheadSampleTimeUs;
  public long lastLatencySampleTimeUs;
  public long latencyUs;
  public long lastSystemTimeUs;
  public long lastPositionUs;
  public boolean lastSampleUsedGetTimestampMode;
  public long previousModeSystemTimeUs;
  public long previousModePositionUs;
  public long stopTimestampUs;
  public long stopPlaybackHeadPosition;
  public long endPlaybackHeadPosition;

  public long forceResetWorkaroundTimeMs;
  public Method getLatencyMethod;

  /**
   * Creates a new audio track position tracker.
   *
   * @param listener A listener for position tracking events.
   */
  public AudioTrackPositionTracker(PositionListener listener) {
    this.listener = NullChecks.checkNotNull(listener);
    if (Util.SDK_INT >= 18) {
      try {
        // Looked up by reflection with no parameter types. It stays null when absent, which turns
        // off latency correction.
        getLatencyMethod = AudioTrack.class.getMethod("getLatency", null);
      } catch (NoSuchMethodException e) {
        // There's no guarantee this method exists. Do nothing.
      }
    }
    playheadOffsets = new long[MAX_PLAYHEAD_OFFSET_COUNT];
  }

  /**
   * Configures the audio track position tracker to report positions for the given audio track.
   *
   * @param audioTrack The audio track to wrap.
   * @param isPassthrough If the audio track is used for audio passthrough.
   * @param outputEncoding The encoding of the audio track.
   * @param outputPcmFrameSize For PCM output encodings, the frame size. The value is ignored
   *     otherwise.
   * @param bufferSize The audio track buffer size in bytes.
   */
  public void configure(
      AudioTrack audioTrack,
      boolean isPassthrough,
      int outputEncoding,
      int outputPcmFrameSize,
      int bufferSize) {
    this.audioTrack = audioTrack;
    this.outputPcmFrameSize = outputPcmFrameSize;
    this.bufferSize = bufferSize;
    audioTimestampTracker = new AudioTimestampPoller(audioTrack);
    sampleRate = audioTrack.getSampleRate();
    needsPassthroughWorkarounds = isPassthrough && isAc3Passthrough(outputEncoding);
    isRawPcm = Util.isEncodingLinearPcm(outputEncoding);
    // The buffer duration is known only for PCM; otherwise the frame size is never divided by.
    // Example: 17640 bytes of 4-byte frames at 44100 Hz is 4410 frames, or 100000 us.
    bufferSizeUs = isRawPcm ? framesToDurationUs(bufferSize / outputPcmFrameSize) : TIME_UNSET;
    lastRawPlaybackHeadPosition = 0;
    rawPlaybackHeadWrapCount = 0;
    passthroughWorkaroundPauseOffset = 0;
    hasData = false;
    stopTimestampUs = TIME_UNSET;
    forceResetWorkaroundTimeMs = TIME_UNSET;
    lastLatencySampleTimeUs = 0;
    latencyUs = 0;
    playbackSpeed = 1f;
  }

  public void setPlaybackSpeed(float speed) {
    this.playbackSpeed = speed;
    // A timestamp taken at the old speed would extrapolate wrongly, so the poller is reset. This
    // also works before configure.
    AudioTimestampPoller audioTimestampTracker = this.audioTimestampTracker;
    if (audioTimestampTracker != null) {
      audioTimestampTracker.reset();
    }
  }

  /**
   * Returns whether passthrough workarounds are needed for the given output encoding (AC-3 or
   * E-AC-3 before API level 23).
   */
  public static boolean isAc3Passthrough(int outputEncoding) {
    return Util.SDK_INT < 23
        && (outputEncoding == AudioFormat.ENCODING_AC3 || outputEncoding == AudioFormat.ENCODING_E_AC3);
  }

  /**
   * Records the current playback head position and time, after which the playback head position
   * is simulated up to {@code writtenFrames}.
   *
   * @param writtenFrames The number of frames that have been written.
   */
  public void pause(long writtenFrames) {
    // From here on getPlaybackHeadPosition simulates the head, capped at writtenFrames. The stop
    // time comes from elapsedRealtime in ms times 1000, so it has 1 ms resolution.
    stopPlaybackHeadPosition = getPlaybackHeadPosition();
    stopTimestampUs = SystemClock.elapsedRealtime() * 1000;
    endPlaybackHeadPosition = writtenFrames;
  }

  /**
   * Returns whether the audio track is in the playing state, as reported by {@link
   * AudioTrack#getPlayState()}.
   */
  public boolean isPlaying() {
    return NullChecks.checkNotNull(audioTrack).getPlayState() == PLAYSTATE_PLAYING;
  }

  /**
   * Checks the state of the audio track and returns whether the caller can write data to the track.
   * Notifies {@link PositionListener#onUnderrun(int, long)} if the track has underrun.
   *
   * @param writtenFrames The number of frames that have been written.
   * @return Whether the caller can write data to the track.
   */
  public boolean mayHandleBuffer(long writtenFrames) {
    int playState = NullChecks.checkNotNull(audioTrack).getPlayState();
    if (needsPassthroughWorkarounds) {
      // Don't write to a paused passthrough track; no underrun is reported in this case.
      if (playState == PLAYSTATE_PAUSED) {
        hasData = false;
        return false;
      }

      // Avoid writing data until the playback head position of a stopped track is back at zero.
      if (playState == PLAYSTATE_STOPPED && getPlaybackHeadPosition() == 0) {
        return false;
      }
    }

    // An underrun is reported only on the change from pending data to none, and never while the
    // track is stopped.
    boolean hadData = hasData;
    hasData = hasPendingData(writtenFrames);
    if (hadData && !hasData && playState != PLAYSTATE_STOPPED) {
      listener.onUnderrun(bufferSize, Util.usToMs(bufferSizeUs));
    }

    return true;
  }

  /**
   * Returns an estimate of the number of additional bytes that can be written to the audio track's
   * buffer without running out of space.
   *
   * <p>May only be called if the output encoding is one of the PCM encodings.
   *
   * @param writtenBytes The number of bytes written to the audio track so far.
   * @return An estimate of the number of bytes that can be written.
   */
  public int getAvailableBufferSize(long writtenBytes) {
    // Example: 10000 bytes written and 2000 frames of 4 bytes played leaves 2000 bytes pending.
    // With an 8000-byte buffer, 6000 bytes are available. The pending count must fit in an int.
    int bytesPending =
        (int)
            (writtenBytes - (getPlaybackHeadPosition() * outputPcmFrameSize));
    return bufferSize - bytesPending;
  }

  /**
   * Returns whether the playback head has stayed at zero for too long while frames were written,
   * after the position unexpectedly went back to zero.
   *
   * @param writtenFrames The number of frames that have been written.
   */
  public boolean isStalled(long writtenFrames) {
    // True only while the zero-position workaround is active, frames have been written, and 200 ms
    // have passed since it started.
    return forceResetWorkaroundTimeMs != TIME_UNSET
        && writtenFrames > 0
        && SystemClock.elapsedRealtime() - forceResetWorkaroundTimeMs
            >= FORCE_RESET_WORKAROUND_TIMEOUT_MS;
  }

  /** Returns whether {@link AudioTrack} has data pending that has not been played. */
  public boolean hasPendingData(long writtenFrames) {
    return writtenFrames > getPlaybackHeadPosition() || isPassthroughPendingData();
  }

  /**
   * Returns the current playback position in microseconds, based on the audio timestamp if one is
   * available and on the smoothed playback head position otherwise.
   */
  public long getCurrentPositionUs(boolean sourceEnded) {
    if (NullChecks.checkNotNull(audioTrack).getPlayState() == PLAYSTATE_PLAYING) {
      updatePlaybackPosition();
    }
    // Position sampling uses the monotonic nanoTime clock. The drift report below uses wall-clock
    // time.
    long systemTimeUs = System.nanoTime() / 1000;
    AudioTimestampPoller audioTimestampTracker = NullChecks.checkNotNull(this.audioTimestampTracker);
    boolean useGetTimestampMode = audioTimestampTracker.hasTimestamp();
    long positionUs;
    if (useGetTimestampMode) {
      // The timestamp's frame position plus the time since it was taken, scaled by playback speed.
      positionUs = framesToDurationUs(audioTimestampTracker.getTimestampPositionFrames())
          + Util.scaleUsForSpeed(systemTimeUs - audioTimestampTracker.getTimestampSystemTimeUs(), playbackSpeed);
    } else {
      if (playheadOffsetCount == 0) {
        // No samples yet to compute a smoothed position.
        positionUs = getPlaybackHeadPositionUs();
      } else {
        // Base the position off the system clock and a smoothed offset between it and the
        // playhead position.
        positionUs = smoothedPlayheadOffsetUs + systemTimeUs;
      }
      if (!sourceEnded) {
        // Latency is subtracted only while the source has not ended, and the result is clamped at
        // 0.
        positionUs = Math.max(0, positionUs - latencyUs);
      }
    }

    // Records the last position and time of the old mode so the next steps can blend toward the
    // new one.
    if (lastSampleUsedGetTimestampMode != useGetTimestampMode) {
      // The position source changed; remember the last position and time of the previous mode.
      previousModeSystemTimeUs = lastSystemTimeUs;
      previousModePositionUs = lastPositionUs;
    }
    // For one second after a mode change, blend the new position with the one projected from the
    // previous mode.
    long elapsedSincePreviousModeUs = systemTimeUs - previousModeSystemTimeUs;
    if (elapsedSincePreviousModeUs < MICROS_PER_SECOND) {
      long previousModeProjectedPositionUs =
          previousModePositionUs + Util.scaleUsForSpeed(elapsedSincePreviousModeUs, playbackSpeed);
      // rampPoint runs from 0 to 999 per mille over one second. Example: 250 ms after a mode
      // change, the result is 25% new position and 75% projected old position. After
      // resetSyncParams the previous time is 0, so no blending happens.
      long rampPoint = (elapsedSincePreviousModeUs * 1000) / MICROS_PER_SECOND;
      positionUs = (positionUs * rampPoint + (1000 - rampPoint) * previousModeProjectedPositionUs) / 1000;
    }

    // Reported only once per resetSyncParams: the first time the position moves past the last one.
    if (!reportedPositionAdvancing) {
      long lastPositionUs = this.lastPositionUs;
      if (positionUs > lastPositionUs) {
        reportedPositionAdvancing = true;
        long playoutDurationMs = Util.scaleMsForSpeed(Util.usToMs(positionUs - lastPositionUs), playbackSpeed);
        long playoutStartSystemTimeMs = System.currentTimeMillis() - playoutDurationMs;
        listener.onSystemTimeDrift(playoutStartSystemTimeMs);
      }
    }

    // Kept for the next call's mode-change check and blending.
    lastSystemTimeUs = systemTimeUs;
    lastPositionUs = positionUs;
    lastSampleUsedGetTimestampMode = useGetTimestampMode;

    return positionUs;
  }

  /**
   * Returns the duration of the written frames that have not been played yet, in milliseconds.
   *
   * @param writtenFrames The number of frames that have been written.
   */
  public long getPresentationTimeUs(long writtenFrames) {
    // The result is in milliseconds despite the name. Example: 4410 unplayed frames at 44100 Hz
    // gives 100.
    return Util.usToMs(framesToDurationUs(writtenFrames - getPlaybackHeadPosition()));
  }

  /**
   * Resets the sync parameters. If no stop position is being simulated, also resets the timestamp
   * poller.
   *
   * @return Whether the timestamp poller was reset.
   */
  public boolean resetPosition() {
    resetSyncParams();
    // While a pause is being simulated, the poller is left alone and false is returned.
    if (stopTimestampUs == TIME_UNSET) {
      NullChecks.checkNotNull(audioTimestampTracker).reset();
      return true;
    }
    return false;
  }

  /** Resets the timestamp poller. */
  public void start() {
    NullChecks.checkNotNull(audioTimestampTracker).reset();
  }

  /**
   * Resets the position tracker. Should be called when the audio track previously passed to {@link
   * #configure(AudioTrack, boolean, int, int, int)} is no longer in use.
   */
  public void reset() {
    // After this, any method that checks audioTrack or the poller throws until configure is called
    // again.
    resetSyncParams();
    audioTrack = null;
    audioTimestampTracker = null;
  }

  /**
   * Old playheadOffsets values stay in the array but are never read. Averaging covers only indices
   * below playheadOffsetCount, and writes restart at 0.
   */
  public void resetSyncParams() {
    smoothedPlayheadOffsetUs = 0;
    playheadOffsetCount = 0;
    nextPlayheadOffsetIndex = 0;
    lastPlayheadSampleTimeUs = 0;
    lastSystemTimeUs = 0;
    previousModeSystemTimeUs = 0;
    reportedPositionAdvancing = false;
  }

  /** Returns whether a paused passthrough track at position zero is treated as having pending data. */
  public boolean isPassthroughPendingData() {
    return needsPassthroughWorkarounds && NullChecks.checkNotNull(audioTrack).getPlayState() == PLAYSTATE_PAUSED
        && getPlaybackHeadPosition() == 0;
  }

  public long getPlaybackHeadPositionUs() {
    return framesToDurationUs(getPlaybackHeadPosition());
  }

  /**
   * {@link AudioTrack#getPlaybackHeadPosition()} returns a value intended to be used as an
   * unsigned 32 bit integer, which also wraps around periodically. This method returns the
   * playback head position as a long that will only wrap around if the value exceeds {@link
   * Long#MAX_VALUE} (which in practice will never happen).
   *
   * @return The playback head position, in frames.
   */
  public long getPlaybackHeadPosition() {
    AudioTrack audioTrack = NullChecks.checkNotNull(this.audioTrack);
    if (stopTimestampUs != TIME_UNSET) {
      // Simulate the playback head position up to the total number of frames submitted.
      long elapsedTimeSinceStopUs = (SystemClock.elapsedRealtime() * 1000) - stopTimestampUs;
      // Example: 500 ms after pause at 48000 Hz adds 24000 frames, capped at
      // endPlaybackHeadPosition.
      long framesSinceStop = (elapsedTimeSinceStopUs * sampleRate) / MICROS_PER_SECOND;
      return Math.min(endPlaybackHeadPosition, stopPlaybackHeadPosition + framesSinceStop);
    }

    int state = audioTrack.getPlayState();
    // Returns early without touching lastRawPlaybackHeadPosition or the wrap count.
    if (state == PLAYSTATE_STOPPED) {
      // The audio track hasn't been started.
      return 0;
    }

    // The mask reads the int as unsigned 32 bits, so -1 becomes 4294967295.
    long rawPlaybackHeadPosition = 0xFFFFFFFFL & audioTrack.getPlaybackHeadPosition();
    if (needsPassthroughWorkarounds) {
      // A paused passthrough track may report zero; keep counting from the last known position.
      if (state == PLAYSTATE_PAUSED && rawPlaybackHeadPosition == 0) {
        passthroughWorkaroundPauseOffset = lastRawPlaybackHeadPosition;
      }
      rawPlaybackHeadPosition += passthroughWorkaroundPauseOffset;
    }

    // Applied only up to API level 29. Any nonzero reading, or a reading in another state, ends
    // the workaround.
    if (Util.SDK_INT <= 29) {
      if (rawPlaybackHeadPosition == 0
          && lastRawPlaybackHeadPosition > 0
          && state == PLAYSTATE_PLAYING) {
        // The position unexpectedly went back to zero while playing; report the last position
        // and remember when this started.
        if (forceResetWorkaroundTimeMs == TIME_UNSET) {
          forceResetWorkaroundTimeMs = SystemClock.elapsedRealtime();
        }
        return lastRawPlaybackHeadPosition;
      } else {
        forceResetWorkaroundTimeMs = TIME_UNSET;
      }
    }

    // Any decrease counts as one wrap. Example: last 4294967290, new 10 gives 10 + 2^32 =
    // 4294967306.
    if (lastRawPlaybackHeadPosition > rawPlaybackHeadPosition) {
      // The new position is lower than the last position, so the value has wrapped around.
      rawPlaybackHeadWrapCount++;
    }
    lastRawPlaybackHeadPosition = rawPlaybackHeadPosition;
    return rawPlaybackHeadPosition + (rawPlaybackHeadWrapCount << 32);
  }

  public long framesToDurationUs(long frameCount) {
    // Multiplying first keeps sub-second precision. The product fits in a long up to about 9.2e12
    // frames. A sample rate of 0 before configure throws ArithmeticException.
    return (frameCount * MICROS_PER_SECOND) / sampleRate;
  }

  public void updatePlaybackPosition() {
    long playbackPositionUs = getPlaybackHeadPositionUs();
    if (playbackPositionUs == 0) {
      // The AudioTrack hasn't output anything yet.
      return;
    }
    long systemTimeUs = System.nanoTime() / 1000;

    if (systemTimeUs - lastPlayheadSampleTimeUs >= MIN_PLAYHEAD_OFFSET_SAMPLE_INTERVAL_US) {
      // Take a new sample and update the smoothed offset between the system clock and the playhead.
      playheadOffsets[nextPlayheadOffsetIndex] = playbackPositionUs - systemTimeUs;
      nextPlayheadOffsetIndex = (nextPlayheadOffsetIndex + 1) % MAX_PLAYHEAD_OFFSET_COUNT;
      if (playheadOffsetCount < MAX_PLAYHEAD_OFFSET_COUNT) {
        playheadOffsetCount++;
      }
      lastPlayheadSampleTimeUs = systemTimeUs;
      smoothedPlayheadOffsetUs = 0;
      for (int i = 0; i < playheadOffsetCount; i++) {
        // Each sample is divided before summing, so rounding happens per term. Example: offsets 5
        // and 6 with a count of 2 give 2 + 3 = 5.
        smoothedPlayheadOffsetUs += playheadOffsets[i] / playheadOffsetCount;
      }
    }

    if (needsPassthroughWorkarounds) {
      // Don't sample the timestamp and latency for tracks needing passthrough workarounds.
      return;
    }

    checkAudioTimestamp(systemTimeUs, playbackPositionUs);
    updateLatency(systemTimeUs);
  }

  public void checkAudioTimestamp(long systemTimeUs, long playbackPositionUs) {
    AudioTimestampPoller audioTimestampTracker = NullChecks.checkNotNull(this.audioTimestampTracker);
    if (!audioTimestampTracker.shouldPollTimestamp(systemTimeUs)) {
      return;
    }

    // Check the timestamp and accept/reject it.
    long timestampSystemTimeUs = audioTimestampTracker.getTimestampSystemTimeUs();
    long timestampPositionFrames = audioTimestampTracker.getTimestampPositionFrames();
    // Rejects a timestamp more than 5 s off the system clock, or more than 5 s from the head
    // position; each case gets its own listener call.
    if (Math.abs(timestampSystemTimeUs - systemTimeUs) > MAX_AUDIO_TIMESTAMP_OFFSET_US) {
      listener.onTimestampMismatch(
          timestampPositionFrames, timestampSystemTimeUs, systemTimeUs, playbackPositionUs);
    } else {
      if (Math.abs(framesToDurationUs(timestampPositionFrames) - playbackPositionUs)
          <= MAX_AUDIO_TIMESTAMP_OFFSET_US) {
        audioTimestampTracker.acceptTimestamp();
        return;
      }
      listener.onPositionFramesMismatch(
          timestampPositionFrames, timestampSystemTimeUs, systemTimeUs, playbackPositionUs);
    }
    audioTimestampTracker.rejectTimestamp();
  }

  public void updateLatency(long systemTimeUs) {
    if (isRawPcm) {
      Method getLatencyMethod = this.getLatencyMethod;
      if (getLatencyMethod != null
          && systemTimeUs - lastLatencySampleTimeUs >= MIN_LATENCY_SAMPLE_INTERVAL_US) {
        try {
          // Compute the audio track latency, excluding the latency due to the buffer.
          latencyUs =
              Util.castNonNull((Integer) getLatencyMethod.invoke(NullChecks.checkNotNull(audioTrack))).intValue() * 1000L
                  - bufferSizeUs;
          latencyUs = Math.max(latencyUs, 0);
          // Ignore the latency if it's unreasonably large.
          if (latencyUs > MAX_LATENCY_US) {
            listener.onInvalidLatency(latencyUs);
            latencyUs = 0;
          }
        } catch (Exception e) {
          // The method existed, but doesn't work. Don't try again.
          this.getLatencyMethod = null;
        }
        // Updated even after a failed call, so the next attempt waits the full interval.
        lastLatencySampleTimeUs = systemTimeUs;
      }
    }
  }
}
