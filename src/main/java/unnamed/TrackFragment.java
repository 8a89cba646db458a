/*
 * Per-fragment sample tables for a media track, held as parallel arrays indexed by run or sample
 * number, plus a buffer of encryption data. Arrays are reused and only grown, so entries past
 * trackRunCount and sampleCount are leftovers. setSampleDataSize must come before a read call,
 * which fills the buffer up to its limit and clears isPendingParse.
 */
package unnamed;

import java.io.IOException;

public final class TrackFragment {
  public long atomPosition;
  public long dataPosition;
  public boolean hasEncryptionData;
  public boolean hasSampleTable;
  public boolean isPendingParse;
  public long auxiliaryOffset;
  public long auxiliaryDataPosition;
  public long[] runOffsets;
  public int[] runSampleCounts;
  public int trackRunCount;
  public int[] sampleSizes;
  public long[] sampleOffsets;
  public int sampleCount;
  public boolean[] sampleIsKeyframe;
  public boolean[] sampleEncrypted;
  public trackEncryptionType trackEncryption;
  public EncryptionBox encryptionBox;
  public final ByteReader sampleData = new ByteReader();

  public void readAllFromStream(ExtractorInput input) throws IOException {
    input.readFully(this.sampleData.getData(), 0, this.sampleData.limit());
    this.sampleData.setPosition(0);
    this.isPendingParse = false;
  }

  public void readFromBuffer(ByteReader source) {
    source.readBytes(this.sampleData.getData(), 0, this.sampleData.limit());
    this.sampleData.setPosition(0);
    this.isPendingParse = false;
  }

  public long getSampleOffset(int index) {
    return this.sampleOffsets[index];
  }

  public void setSampleDataSize(int size) {
    this.sampleData.reset(size);
    this.hasEncryptionData = true;
    this.isPendingParse = true;
  }

  public void initTables(int trackRunCount, int sampleCount) {
    this.trackRunCount = trackRunCount;
    this.sampleCount = sampleCount;
    if (this.runSampleCounts.length < trackRunCount) {
      this.runOffsets = new long[trackRunCount];
      this.runSampleCounts = new int[trackRunCount];
    }

    if (this.sampleSizes.length < sampleCount) {
      // Sample arrays get 25% headroom to cut reallocations, e.g. 10 samples gives capacity 12 and
      // 100 gives 125; old contents are not copied.
      int capacity = sampleCount * 125 / 100;
      this.sampleSizes = new int[capacity];
      this.sampleOffsets = new long[capacity];
      this.sampleIsKeyframe = new boolean[capacity];
      this.sampleEncrypted = new boolean[capacity];
    }
  }

  public void reset() {
    // Arrays and sampleCount are kept, so the next fragment can reuse the capacity.
    this.trackRunCount = 0;
    this.auxiliaryOffset = 0L;
    this.hasSampleTable = false;
    this.hasEncryptionData = false;
    this.isPendingParse = false;
    this.encryptionBox = null;
  }

  public boolean isSampleEncrypted(int index) {
    boolean encrypted;
    // Without encryption data, every sample reads as unencrypted, whatever stale flags remain in
    // the array.
    if (this.hasEncryptionData && this.sampleEncrypted[index]) {
      encrypted = true;
    } else {
      encrypted = false;
    }

    return encrypted;
  }
  public TrackFragment() {
    // Empty arrays rather than null let initTables compare lengths on its first call.
    this.runOffsets = new long[0];
    this.runSampleCounts = new int[0];
    this.sampleSizes = new int[0];
    this.sampleOffsets = new long[0];
    this.sampleIsKeyframe = new boolean[0];
    this.sampleEncrypted = new boolean[0];
  }
}
