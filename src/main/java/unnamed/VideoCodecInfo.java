package unnamed;

/** Holds the codec string built from a decoder configuration record. */
public final class VideoCodecInfo {
  public final String codecString;

  /**
   * profileIdc and levelIdc are not kept; only codecString is stored.
   */
  public VideoCodecInfo(int profileIdc, int levelIdc, String codecString) {
    this.codecString = codecString;
  }

  /**
   * Reads the profile and level from the record and builds the codec string. Returns null for an
   * unsupported profile.
   */
  public static VideoCodecInfo parse(ByteReader reader) {
    // Skip the first two bytes.
    reader.skipBytes(2);
    // The profile is the upper seven bits of this byte; its lowest bit is the top bit of the level,
    // whose remaining five bits are the upper bits of the next byte.
    int firstByte = reader.readUnsignedByte();
    int generalProfileIdc = firstByte >> 1;
    int remainingBits = 0;
    // E.g. a first byte of 17 gives profile 8 and sets the top level bit (32). A next byte of 40
    // adds 5, giving level 37.
    remainingBits |= (firstByte & 0x01) << 5;
    remainingBits |= reader.readUnsignedByte() >> 3;
    int generalLevelIc = remainingBits;

    String codecPrefix = getCodecPrefix(generalProfileIdc);
    if (codecPrefix == null) {
      return null;
    }
    // E.g. profile 8 with level 5 gives "hev1.08.05", and with level 12 gives "hev1.08.12".
    String codecString =
        new StringBuilder(codecPrefix)
            .append(".0")
            .append(generalProfileIdc)
            .append(generalLevelIc < 10 ? ".0" : ".")
            .append(generalLevelIc)
            .toString();

    return new VideoCodecInfo(generalProfileIdc, generalLevelIc, codecString);
  }

  /**
   * Any profile not listed maps to null, which makes parse return null.
   */
  private static String getCodecPrefix(int profileIdc) {
    switch (profileIdc) {
      case 7:
      case 5:
      case 4:
        return "dvhe";
      case 9:
        return "avc3";
      case 8:
        return "hev1";
    }
    return null;
  }
}
