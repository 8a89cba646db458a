package unnamed;

import com.google.common.collect.ImmutableList;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

/**
 * Static helpers that read the stream marker, metadata blocks and frame sync code from an
 * extractor input.
 */
public final class FlacUtil {
  /**
   * Holds the {@link FlacMetadata} read so far while metadata blocks are read one by one.
   */
  public static final class MetadataHolder {
    public FlacMetadata metadata;

    public MetadataHolder(FlacMetadata metadata) {
      this.metadata = metadata;
    }
  }

  /** Returns whether the FLAC stream marker ("fLaC") is next in {@code input}. */
  public static boolean peekStreamMarker(ExtractorInput input) throws IOException {
    DataReader scratch = new DataReader(4);
    // Peeks, so the read position is unchanged and readStreamMarker can still consume these bytes.
    input.peekFully(scratch.getData(), 0, 4);
    return scratch.readUnsignedInt() == 1716281667L;
  }

  /** Reads the FLAC stream marker and throws if it is not there. */
  public static void readStreamMarker(ExtractorInput input) throws IOException {
    DataReader scratch = new DataReader(4);
    input.readFully(scratch.getData(), 0, 4);
    if (scratch.readUnsignedInt() != 1716281667L) {
      throw ApiException.createRetryable("Failed to read FLAC stream marker.", null);
    }
  }

  /**
   * Reads a metadata block from {@code input} and updates {@code holder}.
   *
   * @return Whether the block was the last metadata block.
   * @throws IllegalArgumentException If another block is found before the stream info block.
   */
  public static boolean readMetadataBlock(ExtractorInput input, MetadataHolder holder)
      throws IOException {
    // Start peeking at the read position so the header comes from the next unread block.
    input.resetPeekPosition();
    ParsableBitArray scratch =
        new ParsableBitArray(new byte[4]);
    // Only peeked: each block reader reads the header again as part of its length bytes, which is
    // why length includes it.
    input.peekFully(
        scratch.data, 0, 4);

    boolean lastMetadataBlock = scratch.readBit();
    int type = scratch.readBits(7);
    // Header is a 1-bit last flag, 7-bit type and 24-bit payload length. A 100-byte payload gives
    // length 104.
    int length = 4 + scratch.readBits(24);

    FlacMetadata metadata;
    // A stream info block replaces whatever the holder had.
    if (type == 0) {
      metadata = readStreamInfo(input);
    } else {
      FlacMetadata currentMetadata = holder.metadata;
      if (currentMetadata == null) {
        // The stream info block must come first.
        throw new IllegalArgumentException();
      }

      switch (type) {
        case 3:
          FlacMetadata.SeekTable seekTable = readSeekTable(input, length);
          metadata = currentMetadata.withSeekTable(seekTable);
          break;
        case 4:
          List<String> vorbisComments = readVorbisComments(input, length);
          metadata = currentMetadata.withVorbisComments(vorbisComments);
          break;
        case 6:
          DataReader pictureData = new DataReader(length);
          input.readFully(pictureData.getData(), 0, length);
          // Skip the 4-byte block header before the picture fields.
          pictureData.skipBytes(4);
          PictureData picture = PictureData.read(pictureData);
          metadata = currentMetadata.withPictures(ImmutableList.of(picture));
          break;
        default:
          // Other block types are skipped and leave holder unchanged.
          input.skipFully(length);
          return lastMetadataBlock;
      }
    }

    holder.metadata = metadata;
    return lastMetadataBlock;
  }

  /**
   * Reads metadata from {@code input} and returns it, or {@code null} if there is none.
   */
  public static EntryList readMetadata(ExtractorInput input, boolean noId3Option)
      throws IOException {
    Id3Handling.Option id3Option = noId3Option ? null : Id3Handling.DEFAULT;
    EntryList metadata = new MetadataReader().read(input, id3Option);
    // An empty result is reported as null, so callers need only a null check.
    return metadata == null || metadata.size() == 0 ? null : metadata;
  }

  /**
   * Peeks metadata from {@code input}, skips the read position past it and returns it, or
   * {@code null} if there is none.
   */
  public static EntryList peekMetadata(ExtractorInput input, boolean noId3Option)
      throws IOException {
    input.resetPeekPosition();
    long originalPeekPosition = input.getPeekPosition();
    EntryList metadata = readMetadata(input, noId3Option);
    input.skipFully((int) (input.getPeekPosition() - originalPeekPosition));
    return metadata;
  }

  /**
   * Reads a {@link FlacMetadata.SeekTable} from {@code input}.
   *
   * @throws IOException If reading data fails.
   */
  public static FlacMetadata.SeekTable readSeekTable(
      ExtractorInput input, int length) throws IOException {
    DataReader scratch = new DataReader(length);
    input.readFully(scratch.getData(), 0, length);
    return parseSeekTable(scratch);
  }

  /**
   * Parses the seek points of a seek table block in {@code scratch}, stopping at the first
   * placeholder seek point, and leaves {@code scratch} positioned after the block.
   *
   * @param scratch The block payload.
   * @return A new {@link FlacMetadata.SeekTable}.
   */
  public static FlacMetadata.SeekTable parseSeekTable(DataReader scratch) {
    // Skips the flag and type byte. The 24-bit length that follows excludes the header.
    scratch.skipBytes(1);
    int length = scratch.readUnsignedInt24();
    long endPosition = (long) scratch.getPosition() + length;

    // Each seek point is 18 bytes: 8-byte sample number, 8-byte offset and 2 skipped bytes. A
    // 54-byte payload holds 3 points.
    int seekPointCount = length / 18;
    long[] pointSampleNumbers = new long[seekPointCount];
    long[] pointOffsets = new long[seekPointCount];

    for (int i = 0; i < seekPointCount; i++) {
      long sampleNumber = scratch.readLong();
      // Arrays are cut to the i points already read, and later points are not parsed.
      if (sampleNumber == -1L) {
        pointSampleNumbers = Arrays.copyOf(pointSampleNumbers, i);
        pointOffsets = Arrays.copyOf(pointOffsets, i);
        break;
      }
      pointSampleNumbers[i] = sampleNumber;
      pointOffsets[i] = scratch.readLong();
      scratch.skipBytes(2);
    }
    // Moves past the rest of the payload, including points after a placeholder and any remainder
    // under 18 bytes.
    scratch.skipBytes((int) (endPosition - scratch.getPosition()));
    return new FlacMetadata.SeekTable(pointSampleNumbers, pointOffsets);
  }

  public static FlacMetadata readStreamInfo(ExtractorInput input) throws IOException {
    // Reads the 4-byte header plus the stream info payload. FlacMetadata starts parsing at offset
    // 4.
    byte[] scratch = new byte[38];
    input.readFully(scratch, 0, 38);
    return new FlacMetadata(scratch, 4);
  }

  /**
   * Peeks the first two bytes of {@code input} and returns them, leaving the peek position reset.
   *
   * @throws IOException If the bytes do not start with the frame sync code.
   */
  public static int readFrameSync(ExtractorInput input) throws IOException {
    input.resetPeekPosition();
    DataReader scratch = new DataReader(2);
    input.peekFully(scratch.getData(), 0, 2);

    int frameSyncCode = scratch.readUnsignedShort();
    // Reset again so the caller's next read starts at the sync bytes.
    input.resetPeekPosition();

    // Only the top 14 bits are compared. The low 2 bits vary and are returned to the caller.
    if (frameSyncCode >> 2 != 16382) {
      throw ApiException.createRetryable(
          "First frame does not start with sync code.", null);
    }

    return frameSyncCode;
  }

  /**
   * Reads a vorbis comment block in {@code input} and returns the vorbis comments in it.
   *
   * @param input The data source to read from.
   * @param length Length of the Vorbis comment block.
   * @return A list of vorbis comment strings.
   * @throws IOException When data cannot be read from {@code input}.
   */
  public static List<String> readVorbisComments(ExtractorInput input, int length)
      throws IOException {
    DataReader scratch = new DataReader(length);
    input.readFully(scratch.getData(), 0, length);
    // Skip the 4-byte block header before the comment fields.
    scratch.skipBytes(4);
    VorbisComment vorbisComment =
        VorbisCommentParser.parse(scratch, false, false);
    return Arrays.asList(vorbisComment.comments);
  }
}
