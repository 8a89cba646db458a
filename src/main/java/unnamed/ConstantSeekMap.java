/*
 * Implements SeekIndex with fixed answers: every position maps to the one SeekPoint given at
 * construction, duration, time and start are 0, and bitrate and interval are 1.
 */
package unnamed;

public final class ConstantSeekMap implements SeekIndex {
  public final SeekPoint seekPoints;
  
  public ConstantSeekMap(SeekPoint seekPoints) {
    super();
    this.seekPoints = seekPoints;
  }
  
  @Override
  public long getDurationUs() {
    return 0L;
  }
  
  @Override
  public SeekPoint getSeekPoints(long l) {
    return seekPoints;
  }
  
  @Override
  public boolean isSeekable() {
    return true;
  }
  
  @Override
  public long getTimeUs(long x, long j) {
    return 0L;
  }
  
  @Override
  public long getSeekEnd(long x, long j) {
    // Returns -9223372036854775807, one above Long.MIN_VALUE, for every input.
    return -9223372036854775807L;
  }
  
  @Override
  public long getSeekStart(long x, long j) {
    return 0L;
  }
  
  @Override
  public long getBitrate(long x, long j) {
    return 1L;
  }
  
  @Override
  public long getInterval(long j) {
    return 1L;
  }
  
  @Override
  public long getStartPosition(long j) {
    return 0L;
  }
  
  @Override
  public long getTargetPosition(long j, long j2) {
    // Passes the second argument through unchanged, for example getTargetPosition(5, 9) returns 9.
    return j2;
  }
}
