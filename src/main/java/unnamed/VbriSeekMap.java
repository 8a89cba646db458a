/*
 * Seek map built from a VBRI header. parse reads the frame count and a table of segment sizes,
 * spreading entries evenly over the computed duration and accumulating byte positions. Lookups
 * then binary-search these parallel arrays by time or by position.
 */
package unnamed;

public final class VbriSeekMap implements ClockSource {

  /**
   * Returns an instance for the given VBRI tag data, or {@code null} if it's invalid.
   */
  public static VbriSeekMap parse(
      long inputLength, long position, TrackInfo trackInfo, ByteReader vbriHeader) {
    vbriHeader.skipBytes(10);
    int numberOfFrames = vbriHeader.readInt();
    if (numberOfFrames <= 0) {
      return null;
    }
    int sampleRate = trackInfo.sampleRate;
    // Frames times samples per frame (1152 at 32 kHz and above, else 576) over the sample rate;
    // 1000 frames at 44100 Hz give about 26.1 seconds.
    long durationUs =
        Util.scale(
            numberOfFrames,
            1_000_000L * (sampleRate >= 32000 ? 1152 : 576),
            sampleRate);
    int entryCount = vbriHeader.readUnsignedShort();
    int scale = vbriHeader.readUnsignedShort();
    int entrySize = vbriHeader.readUnsignedShort();
    vbriHeader.skipBytes(2);

    long minPositionGap = position + trackInfo.frameSize;
    long[] timesUs = new long[entryCount];
    long[] positions = new long[entryCount];
    for (int index = 0; index < entryCount; index++) {
      // Times are evenly spaced: with 100 entries over 26,000,000 µs, entry 5 maps to 1,300,000
      // µs.
      timesUs[index] = (index * durationUs) / entryCount;
      // Each position is kept at least one frame past the header frame's start, so seeks land
      // after that frame.
      positions[index] = Math.max(position, minPositionGap);
      int segmentSize;
      switch (entrySize) {
        case 1:
          segmentSize = vbriHeader.readUnsignedByte();
          break;
        case 2:
          segmentSize = vbriHeader.readUnsignedShort();
          break;
        case 3:
          segmentSize = vbriHeader.readUnsignedInt24();
          break;
        case 4:
          segmentSize = vbriHeader.readUnsignedIntToInt();
          break;
        // Entry widths outside 1 to 4 bytes leave the table unreadable, so parse gives up.
        default:
          return null;
      }
      position += segmentSize * scale;
    }
    // -1 means the input length is unknown; a mismatch is only logged and the map is still built.
    if (inputLength != -1L && inputLength != position) {
      Logger7.log(
          "VbriSeeker",
          "VBRI data size mismatch: " + inputLength + ", " + position);
    }
    return new VbriSeekMap(timesUs, positions, durationUs, /* dataSize= */ position);
  }

  public final long[] timesUs;
  public final long[] positions;
  public final long durationUs;
  public final long dataSize;

  public VbriSeekMap(long[] timesUs, long[] positions, long durationUs, long dataSize) {
    this.timesUs = timesUs;
    this.positions = positions;
    this.durationUs = durationUs;
    this.dataSize = dataSize;
  }

  @Override
  public long getDurationUs() {
    return durationUs;
  }

  @Override
  public SeekPoints getSeekPoints(long timeUs) {
    int tableIndex = Util.binarySearchFloor(timesUs, timeUs, true, true);
    SeekPoint seekPoint = new SeekPoint(timesUs[tableIndex], positions[tableIndex]);
    // One point suffices on an exact hit or at the last entry; otherwise the two neighbouring
    // entries bracket the requested time.
    if (seekPoint.timeUs >= timeUs || tableIndex == (timesUs.length - 1)) {
      return new SeekPoints(seekPoint);
    } else {
      SeekPoint nextSeekPoint = new SeekPoint(timesUs[tableIndex + 1], positions[tableIndex + 1]);
      return new SeekPoints(seekPoint, nextSeekPoint);
    }
  }

  @Override
  public boolean isSeekable() {
    return true;
  }

  @Override
  public long toLocalTime(long position) {
    return timesUs[Util.binarySearchFloor(positions, position, true, true)];
  }

  @Override
  public long currentTime() {
    return dataSize;
  }
}
