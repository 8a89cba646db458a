/*
 * Reads AC-3 and E-AC-3 header fields to build track formats, frame details, frame sizes and
 * sample counts, with two extra helpers for another frame type found by a four-byte pattern.
 * createAc3Format and createEac3Format read whole bytes through a ByteReader. parseSyncFrame walks
 * the header bit by bit through a ParsableBitArray. The ByteBuffer and byte-array helpers read
 * fixed offsets and do not move the buffer. The lookup tables are shared by all paths, and
 * getAc3FrameSize is reused by both parseSyncFrame and parseAc3SyncframeSize.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class Ac3Util {
  /**
   * Indexed by a 2-bit block code; each block is 256 samples, so the counts are 256, 512, 768 or
   * 1536.
   */
  public static final int[] NUM_BLOCKS = {1, 2, 3, 6};
  /**
   * Indexed by a 2-bit rate code; only codes 0 to 2 exist here, and code 3 is handled separately
   * by each caller.
   */
  public static final int[] SAMPLE_RATES = {48000, 44100, 32000};
  /**
   * Used only in the E-AC-3 path when the rate code is 3, indexed by the next 2-bit field.
   */
  public static final int[] HALF_SAMPLE_RATES = {24000, 22050, 16000};
  /**
   * Indexed by the 3-bit channel mode; a set LFE bit adds one more channel on top.
   */
  public static final int[] CHANNEL_COUNTS = {2, 1, 2, 3, 3, 4, 4, 5};
  public static final int[] BITRATES_KBPS = {
      32, 40, 48, 56, 64, 80, 96, 112, 128, 160, 192, 224, 256, 320, 384, 448, 512, 576, 640
  };
  /**
   * Indexed by frameSizeCode / 2, so codes 0 to 37 are valid; at 44.1 kHz an odd code adds one to
   * the entry before doubling.
   */
  public static final int[] FRAME_SIZES = {
      69, 87, 104, 121, 139, 174, 208, 243, 278, 348, 417, 487, 557, 696, 835, 975, 1114, 1253,
      1393
  };

  /**
   * Top two bits of the first byte give the rate code, which must be 0 to 2 for the lookup. In the
   * second byte, bits 5-3 are the channel mode and bit 2 is LFE. For example 0x40 then 0x3C gives
   * 44100 Hz and mode 7, which is 5 channels plus LFE, so 6.
   */
  public static Format createAc3Format(
      ByteReader data, String trackId, String language, DrmInitData drmInitData) {
    int fscod = (data.readUnsignedByte() & 0xC0) >> 6;
    int sampleRate = SAMPLE_RATES[fscod];
    int nextByte = data.readUnsignedByte();
    int channelCount = CHANNEL_COUNTS[(nextByte & 0x38) >> 3];

    if ((nextByte & 0x04) != 0) {
      channelCount++;
    }

    return new Format.Builder()
        .setId(trackId)
        .setSampleMimeType("audio/ac3")
        .setChannelCount(channelCount)
        .setSampleRate(sampleRate)
        .setDrmInitData(drmInitData)
        .setLanguage(language)
        .build();
  }

  public static Format createEac3Format(
      ByteReader data, String trackId, String language, DrmInitData drmInitData) {
    // The two skipped bytes are read by parseAc3SyncframeSize in raw frames.
    data.skipBytes(2);
    int fscod = (data.readUnsignedByte() & 0xC0) >> 6;
    int sampleRate = SAMPLE_RATES[fscod];
    int nextByte = data.readUnsignedByte();
    int channelCount = CHANNEL_COUNTS[(nextByte & 0x0E) >> 1];

    if ((nextByte & 0x01) != 0) {
      channelCount++;
    }

    // The extra byte is consumed only when this field is non-zero, so the byte checked for the JOC
    // type below shifts with it.
    if (((data.readUnsignedByte() & 0x1E) >> 1) > 0) {
      if ((2 & data.readUnsignedByte()) != 0) {
        channelCount += 2;
      }
    }

    // Short-circuit keeps an exhausted reader from being read; no byte left means plain E-AC-3.
    String mimeType = data.bytesLeft() > 0 && (data.readUnsignedByte() & 1) != 0
        ? "audio/eac3-joc" : "audio/eac3";

    return new Format.Builder()
        .setId(trackId)
        .setSampleMimeType(mimeType)
        .setChannelCount(channelCount)
        .setSampleRate(sampleRate)
        .setDrmInitData(drmInitData)
        .setLanguage(language)
        .build();
  }

  /**
   * Indices are absolute, but the result is relative to position(), or -1 when nothing matches.
   * The mask ignores the lowest bit, so the last pattern byte may be either of two values.
   * Stopping at limit - 10 keeps every index checked at least 10 bytes before the limit.
   */
  public static int findSyncWordOffset(ByteBuffer buffer) {
    int offset = buffer.position();
    int limit = buffer.limit() - 10;

    for (int index = offset; index <= limit; ++index) {
      if ((Util.getBigEndianInt(buffer, index + 4) & 0xFFFFFFFE) == 0xF8726FBA)
        return index - offset;
    }

    return -1;
  }

  /**
   * Bits 7-3 of byte 5 form the stream id; above 10 means E-AC-3. There, a rate code of 3 in byte
   * 4 forces 6 blocks; otherwise bits 5-4 give the block code. For example 0x50 gives code 1, so 2
   * blocks and 512 samples.
   */
  public static int getAc3SampleCount(ByteBuffer buffer) {
    int blocksIndex;
    int n = (buffer.get(buffer.position() + 5) & 0xF8) >> 3;
    boolean isEAC3 = n > 10;

    if (isEAC3) {
      if ((buffer.get(buffer.position() + 4) & 0xC0) >> 6 != 0x3) {
        blocksIndex = (buffer.get(buffer.position() + 4) & 0x30) >> 4;
      } else {
        blocksIndex = 0x3;
      }

      return NUM_BLOCKS[blocksIndex] * 256;
    }

    return 1536;
  }

  /**
   * The 5-bit id at bit 40 is read first and the position is reset, because it decides which
   * layout the rest of the header follows.
   */
  public static SyncFrameInfo parseSyncFrame(ParsableBitArray data) {
    int channelCount;
    int samplingRateCode;
    int frameSize;
    int sampleRate;
    int sampleCount;
    int audioBlockCode;

    int startOffset = data.getPosition();

    data.skipBits(0x28);

    int n = data.readBits(0x5);
    boolean isEAC3 = n > 0xA;

    data.setPosition(startOffset);

    String mimeType;
    if (isEAC3) {
      data.skipBits(0x10);

      // Stream type 3 maps to -1, which never matches the later checks for 0, 1 or 2.
      switch (data.readBits(0x2)) {
        case 0x1:
          audioBlockCode = 1;
          break;
        case 0x2:
          audioBlockCode = 2;
          break;
        case 0x0:
          audioBlockCode = 0;
          break;
        default:
          audioBlockCode = -1;
      }

      data.skipBits(0x3);
      // The size is stored in 16-bit words minus one; 767 gives (767 + 1) * 2 = 1536 bytes.
      frameSize = (data.readBits(0xB) + 1) * 2;

      samplingRateCode = data.readBits(0x2);
      int audioBlockCount;
      // With rate code 3 the block count field is absent, so 6 blocks are assumed and the
      // half-rate code is read in its place.
      if (samplingRateCode == 0x3) {
        audioBlockCount = 0x3;
        sampleRate = HALF_SAMPLE_RATES[data.readBits(0x2)];

      } else {
        audioBlockCount = data.readBits(0x2);
        sampleRate = SAMPLE_RATES[samplingRateCode];
      }

      sampleCount = NUM_BLOCKS[audioBlockCount] * 256;

      n = data.readBits(0x3);
      int lfeon = data.readBit() ? 1 : 0;

      channelCount = CHANNEL_COUNTS[n] + lfeon;

      // From here on the code only skips optional fields to reach the final flag. Each skip
      // depends on flags and modes read earlier, so a miscounted width shifts every later read.
      data.skipBits(0xA);
      if (data.readBit()) {
        data.skipBits(0x8);
      }

      if (n == 0) {
        data.skipBits(0x5);

        if (data.readBit()) {
          data.skipBits(0x8);
        }
      }

      if (audioBlockCode == 1 && data.readBit()) {
        data.skipBits(0x10);
      }

      if (data.readBit()) {

        if (n > 2) {
          data.skipBits(0x2);
        }

        if (((n & 0x1) != 0) && (n > 2)) {
          data.skipBits(0x6);
        }

        if ((n & 0x4) != 0) {
          data.skipBits(0x6);
        }

        if (lfeon != 0 && data.readBit()) {
          data.skipBits(0x5);
        }

        if (audioBlockCode == 0) {

          if (data.readBit()) {
            data.skipBits(0x6);
          }

          if (n == 0 && data.readBit()) {
            data.skipBits(0x6);
          }

          if (data.readBit()) {
            data.skipBits(0x6);
          }

          int surroundMixLevel = data.readBits(0x2);

          if (surroundMixLevel == 0x1) {
            data.skipBits(0x5);
          } else if (surroundMixLevel == 0x2) {
            data.skipBits(0xC);
          } else if (surroundMixLevel == 0x3) {

            int r = data.readBits(0x5);

            if (data.readBit()) {
              data.skipBits(0x5);
              if (data.readBit()) {
                data.skipBits(0x4);
              }
              if (data.readBit()) {
                data.skipBits(0x4);
              }
              if (data.readBit()) {
                data.skipBits(0x4);
              }
              if (data.readBit()) {
                data.skipBits(0x4);
              }
              if (data.readBit()) {
                data.skipBits(0x4);
              }
              if (data.readBit()) {
                data.skipBits(0x4);
              }
              if (data.readBit()) {
                data.skipBits(0x4);
              }

              if (data.readBit()) {
                if (data.readBit()) {
                  data.skipBits(0x4);
                }

                if (data.readBit()) {
                  data.skipBits(0x4);
                }
              }
            }

            if (data.readBit()) {
              data.skipBits(0x5);

              if (data.readBit()) {
                data.skipBits(0x7);

                if (data.readBit()) {
                  data.skipBits(0x8);
                }
              }
            }

            // The 5-bit value read above sets a payload of r + 2 bytes; the reader then moves to
            // the next byte boundary.
            data.skipBits((r + 0x2) * 8);

            data.byteAlign();
          }

          if (n < 2) {
            if (data.readBit()) {
              data.skipBits(0xE);
            }

            if (n == 0 && data.readBit()) {
              data.skipBits(0xE);
            }
          }

          if (data.readBit()) {
            if (audioBlockCount == 0x0) {
              data.skipBits(0x5);
            } else {
              for (int r = 0; r < NUM_BLOCKS[audioBlockCount]; ++r) {
                if (data.readBit()) {
                  data.skipBits(0x5);
                }
              }
            }
          }
        }
      }

      if (data.readBit()) {
        data.skipBits(0x5);

        if (n == 0x2) {
          data.skipBits(0x4);
        }

        if (n >= 0x6) {
          data.skipBits(0x2);
        }

        if (data.readBit()) {
          data.skipBits(0x8);
        }

        if (n == 0 && data.readBit()) {
          data.skipBits(0x8);
        }

        if (samplingRateCode < 0x3) {
          data.skipBit();
        }
      }

      if (audioBlockCode == 0 && audioBlockCount != 0x3) {
        data.skipBit();
      }
      if (audioBlockCode == 0x2 && (audioBlockCount == 0x3 || data.readBit())) {
        data.skipBits(0x6);
      }

      // Short-circuit order matters: the 6-bit and 8-bit fields are read only when the flag and
      // the previous value allow it.
      boolean eac3Joc = data.readBit() && data.readBits(0x6) == 0x1 && data.readBits(0x8) == 0x1;

      mimeType = eac3Joc ? "audio/eac3-joc" : "audio/eac3";
    } else {

      // From this point the AC-3 layout applies; the 32 bits before the rate code are skipped.
      data.skipBits(0x20);

      samplingRateCode = data.readBits(0x2);

      // Rate code 3 yields a null MIME type and a sample rate of -1. The frame size may still be
      // -1 from getAc3FrameSize.
      mimeType = samplingRateCode == 0x3 ? null : "audio/ac3";
      frameSize = getAc3FrameSize(samplingRateCode, data.readBits(0x6));
      data.skipBits(0x8);
      n = data.readBits(0x3);
      // The 2-bit fields that follow depend on the channel mode and must be skipped exactly so the
      // LFE bit is read at the right offset.
      if (((n & 0x1) != 0) && n != 0x1) {
        data.skipBits(0x2);
      }
      if ((n & 0x4) != 0) {
        data.skipBits(0x2);
      }
      if (n == 0x2) {
        data.skipBits(0x2);
      }
      sampleRate = samplingRateCode < SAMPLE_RATES.length ? SAMPLE_RATES[samplingRateCode] : -1;
      sampleCount = 1536;
      int lfeon = data.readBit() ? 1 : 0;
      channelCount = CHANNEL_COUNTS[n] + lfeon;

      audioBlockCode = -1;
    }

    return new SyncFrameInfo(mimeType, audioBlockCode, channelCount, sampleRate, frameSize,
        sampleCount);
  }

  /**
   * Needs at least six bytes, otherwise -1. For E-AC-3, the low 3 bits of byte 2 and all of byte 3
   * form an 11-bit word count; 0x02 and 0xFF give 767, so 1536 bytes.
   */
  public static int parseAc3SyncframeSize(byte[] data) {
    if (data.length < 0x6) {
      return -1;
    }

    int n = (data[0x5] & 0xF8) >> 3;
    boolean isEAC3 = n > 10;

    return isEAC3
        ? ((((data[0x2] & 0x7) << 8) | (data[0x3] & 0xFF)) + 0x1) * 2
        : getAc3FrameSize((data[0x4] & 0xC0) >> 6, (data[0x4] & 0x3F));
  }

  /**
   * Returns bytes, or -1 for a rate code outside 0 to 2, a negative code or a code of 38 or more.
   * At 48 kHz code 10 gives 80 kbps * 4 = 320. At 32 kHz it gives 80 * 6 = 480. At 44.1 kHz code
   * 11 gives (174 + 1) * 2 = 350.
   */
  public static int getAc3FrameSize(int sampleRateCode, int frameSizeCode) {

    int frameSizeIndex = frameSizeCode / 2;

    if ((sampleRateCode < 0) || (sampleRateCode >= SAMPLE_RATES.length) || (frameSizeCode < 0)) {
      return -1;
    }

    if (frameSizeIndex >= FRAME_SIZES.length) {
      return -1;
    }

    int sampleRate = SAMPLE_RATES[sampleRateCode];

    if (sampleRate == 44100) {
      return (2 * (FRAME_SIZES[frameSizeIndex] + frameSizeCode % 2));
    }

    int bitrate = BITRATES_KBPS[frameSizeIndex];

    return sampleRate == 32000 ? (bitrate * 6) : (bitrate * 4);
  }

  /**
   * Byte 7 equal to 0xBB moves the size nibble from byte 8 to byte 9. The mask after the shift
   * keeps three bits whatever the sign, so the result is 40 << k; k = 2 gives 160.
   */
  public static int getMlpFrameSize(ByteBuffer data, int offset) {
    boolean isMlpSync = (data.get(data.position() + offset + 7) & 0xFF) == 0xBB;

    return 40 << (data.get(data.position() + offset + (isMlpSync ? 0x9 : 0x8)) >> 4 & 0x7);
  }

  /**
   * Returns 0 unless bytes 4 to 7 match the pattern with the low bit of byte 7 ignored. The array
   * must reach index 9 when byte 7 is 0xBB.
   */
  public static int getMlpFrameSizeFromBytes(byte[] data) {
    boolean validSequence =
        data[0x4] == (byte) 0xF8
            && data[0x5] == 0x72
            && data[0x6] == 0x6F
            && (data[0x7] & 0xFE) == 0xBA;

    if (!validSequence) {
      return 0;
    }

    boolean isMlpSync = (data[0x7] & 0xFF) == 0xBB;

    return 0x28 << (data[isMlpSync ? 0x9 : 0x8] >> 4 & 0x7);
  }

  /**
   * mimeType may be null and sampleRate -1 for an AC-3 rate code of 3; frameSize is in bytes.
   */
  public static final class SyncFrameInfo {
    public final String mimeType;

    public final int channelCount;

    public final int sampleRate;

    public final int frameSize;

    public final int sampleCount;

    public SyncFrameInfo(
        String mimeType, int streamType, int channelCount, int sampleRate, int frameSize,
        int sampleCount) {
      this.mimeType = mimeType;
      this.channelCount = channelCount;
      this.sampleRate = sampleRate;
      this.frameSize = frameSize;
      this.sampleCount = sampleCount;
    }
  }
}
