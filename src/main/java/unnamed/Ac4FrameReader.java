package unnamed;

import androidx.annotation.Nullable;

/** Reads and parses a byte stream that may contain AC-4 audio frames. */
public final class Ac4FrameReader implements PlaybackCallbacks {
  private static final int STATE_FINDING_SYNC = 0;
  private static final int STATE_READING_HEADER = 1;
  private static final int STATE_READING_FRAME = 2;

  /** Constructs a new reader for AC-4 elementary streams. */
  public Ac4FrameReader() {
    this(null);
  }

  /**
   * Constructs a new reader for AC-4 elementary streams.
   *
   * @param language Track language.
   */
  public Ac4FrameReader(@Nullable String language) {
    this.language = language;
    headerScratch = new ParsableBitArray(new byte[16]);
    headerBytes = new ByteReader(headerScratch.data);

    state = STATE_FINDING_SYNC;
    bytesRead = 0;
    foundSyncByte = false;
    crcEnabled = false;
    // This value marks "no time yet": frames get no sample metadata until seek supplies another
    // time.
    sampleTimeUs = -9223372036854775807L;
  }

  @Override
  public void start() {
    state = STATE_FINDING_SYNC;
    bytesRead = 0;
    foundSyncByte = false;
    crcEnabled = false;
    sampleTimeUs = -9223372036854775807L;
  }

  @Override
  public void setSource(
      ChartRenderer2 extractorOutput, TsPayloadReader.TrackIdGenerator idGenerator) {
    idGenerator.generateNewId();
    trackId = idGenerator.getFormatId();
    trackOutput = extractorOutput.createSurface(idGenerator.getTrackId(), 1);
  }

  @Override
  public void stop() {}

  @Override
  public void seek(long timeUs, int flags) {
    // A seek to the unset marker leaves the current time in place.
    if (timeUs != -9223372036854775807L) {
      sampleTimeUs = timeUs;
    }
  }

  @Override
  public void handleMessage(ByteReader data) {
    Assertions.checkStateNotNull(trackOutput); // Asserts that setSource has been called.
    while (data.bytesLeft() > 0) {
      switch (state) {
        case STATE_FINDING_SYNC:
          if (skipToSync(data)) {
            state = STATE_READING_HEADER;
            // The sync bytes are written back so the 16 header bytes passed on start at the sync
            // word; (byte) -84 equals the 172 matched in skipToSync.
            headerBytes.getData()[0] = (byte) -84;
            headerBytes.getData()[1] =
                (byte)
                    (crcEnabled
                        ? 65
                        : 64);
            bytesRead = 2;
          }
          break;
        case STATE_READING_HEADER:
          if (readBytes(data, headerBytes.getData(), 16)) {
            parseHeader();
            headerBytes.setPosition(0);
            trackOutput.sampleData(headerBytes, 16);
            state = STATE_READING_FRAME;
          }
          break;
        case STATE_READING_FRAME:
          // bytesRead still includes the 16 header bytes, so frameSize is treated as counting the
          // whole frame from the sync word.
          int bytesToRead = Math.min(data.bytesLeft(), frameSize - bytesRead);
          trackOutput.sampleData(data, bytesToRead);
          bytesRead += bytesToRead;
          if (bytesRead == frameSize) {
            if (sampleTimeUs != -9223372036854775807L) {
              trackOutput.sampleMetadata(
                  sampleTimeUs, 1, frameSize, 0, null);
              sampleTimeUs += frameDurationUs;
            }
            state = STATE_FINDING_SYNC;
          }
          break;
      }
    }
  }

  // Internal methods.

  /**
   * Reads up to {@code size} bytes in total into {@code buffer}.
   *
   * @param data The source from which to read.
   * @param buffer The buffer into which the read data is to be written.
   * @param size The number of bytes to read.
   * @return Whether the required number of bytes have been read.
   */
  public final boolean readBytes(ByteReader data, byte[] buffer, int size) {
    // bytesRead persists between calls, so a header split across buffers completes later; after
    // sync it starts at 2, so reading resumes at offset 2.
    int bytesToRead = Math.min(data.bytesLeft(), size - bytesRead);
    data.readBytes(buffer, bytesRead, bytesToRead);
    bytesRead += bytesToRead;
    return (bytesRead == size);
  }

  /** Parses the sync frame header, populating {@link #format} and {@link #frameSize}. */
  public final void parseHeader() {
    headerScratch.setPosition(0);
    Ac4Util.SyncFrameInfo frameInfo = Ac4Util.parseAc4SyncframeInfo(headerScratch);
    // A format is sent only for the first frame or when channel count or sample rate changes.
    if (format == null
        || frameInfo.channelCount != format.channelCount
        || frameInfo.sampleRate != format.sampleRate
        || !"audio/ac4".equals(format.sampleMimeType)) {
      format =
          new Format.Builder()
              .setId(trackId)
              .setSampleMimeType("audio/ac4")
              .setChannelCount(frameInfo.channelCount)
              .setSampleRate(frameInfo.sampleRate)
              .setLanguage(language)
              .build();
      trackOutput.format(format);
    }
    // Example for the duration below: 2048 samples at 48000 Hz give 2048000000 / 48000 = 42666 µs,
    // truncated.
    frameSize = frameInfo.frameSize;

    // Duration of one frame in microseconds, from its sample count and the sample rate.
    frameDurationUs =
        (frameInfo.sampleCount * 1000000L) / format.sampleRate;
  }

  /**
   * Consumes bytes until the two sync bytes have been read.
   *
   * @param data The source data.
   * @return Whether a frame sync word was found.
   */
  public final boolean skipToSync(ByteReader data) {
    while (true) {
      if (data.bytesLeft() <= 0) {
        return false;
      }
      if (!foundSyncByte) {
        // foundSyncByte carries over between calls, so a sync pair split across two buffers is
        // still found.
        foundSyncByte = (data.readUnsignedByte() == 172);
      } else {
        int b = data.readUnsignedByte();
        foundSyncByte = (b == 172);
        if (b == 64 || b == 65) {
          // Only the second sync byte sets the CRC flag, which is then written back into the
          // header.
          crcEnabled =
              (b == 65);
          return true;
        }
      }
    }
  }

  // Used to find the header.
  public final ParsableBitArray headerScratch;
  public final ByteReader headerBytes;

  // Used when reading the samples.
  public String trackId;
  public TrackOutput trackOutput;
  public int state;
  public int bytesRead;
  public boolean foundSyncByte;
  public boolean crcEnabled;

  public long sampleTimeUs;

  // Track language.
  @Nullable public final String language;

  // Track information.
  public Format format;
  public int frameSize;
  public long frameDurationUs;
}
