/*
 * Turns a playback time into byte positions from the FLAC seek table, adding startOffset to each
 * stored offset. getSeekPoints finds the last table entry at or before the target sample. It
 * returns that entry alone on an exact time match or at the end of the table; otherwise it pairs
 * it with the next entry.
 */
package unnamed;

public final class IndexSeekMap implements SeekMap {
  public final FlacStreamMetadata index;
  public final long startOffset;

  public IndexSeekMap(FlacStreamMetadata index, long startOffset) {
    this.index = index;
    this.startOffset = startOffset;
  }

  @Override
  public boolean isSeekable() {
    return true;
  }

  @Override
  public SeekMap.SeekPoints getSeekPoints(long timeUs) {
    Assertions.checkStateNotNull(index.seekTable);
    FlacStreamMetadata.SeekTable table = index.seekTable;
    long[] ts = table.pointSampleNumbers;
    long[] os = table.pointOffsets;
    long targetIndex = index.getSampleNumber(timeUs);
    int leftIndex = Util.binarySearchFloor(ts, targetIndex, true, false);
    // A result of -1 means no entry lies at or before the target, so the stream start (sample 0 at
    // offset 0) is used instead.
    long leftSample = leftIndex == -1 ? 0 : ts[leftIndex];
    long leftOffset = leftIndex == -1 ? 0 : os[leftIndex];

    SeekPoint right = toSeekPoint(leftSample, leftOffset);
    if (right.timeUs == timeUs || leftIndex == ts.length - 1) {
      return new SeekPoints(right);
    } else {
      int rightIndex = leftIndex + 1;
      long rightSample = ts[rightIndex];
      long rightOffset = os[rightIndex];
      SeekPoint left = toSeekPoint(rightSample, rightOffset);
      return new SeekPoints(right, left);
    }
  }

  public final SeekPoint toSeekPoint(long sampleNumber, long offset) {
    // Example: sample 88200 at 44100 Hz gives 2000000 µs. Multiplying before dividing keeps the
    // sub-second part.
    return new SeekPoint(sampleNumber * 1000000L / index.sampleRate, startOffset + offset);
  }

  @Override
  public long getDurationUs() {
    return index.getDurationUs();
  }
}
