/*
 * Constant-bitrate seek map built from a TrackInfo's bitrate and frame size that also acts as a
 * ClockSource, converting its argument with positionToTimeUs and always reporting -1 as the
 * current time.
 */
package unnamed;

public final class UnboundedSeekMap extends ConstantBitrateSeekMap implements ClockSource {

  public UnboundedSeekMap(long firstFrameBytePosition, long inputLength, TrackInfo trackInfo, boolean allowSeeks) {
    super(firstFrameBytePosition, inputLength, trackInfo.bitrate, trackInfo.frameSize, allowSeeks);
  }

  @Override
  public long toLocalTime(long remoteTime) {
    return positionToTimeUs(remoteTime);
  }

  @Override
  public long currentTime() {
    return -1;
  }
}
