/*
 * Holds one picture entry of media metadata and moves it between three forms. read parses a binary
 * block into an entry. writeToParcel writes an Android Parcel that the Parcel constructor reads
 * back. writeTo passes the picture to a MediaMetadata builder. Equality and hashing cover all
 * eight fields and compare the picture bytes by content. toMetadata and toByteArray defer to
 * EntryDefaults.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

/** A picture metadata entry. */
public final class PictureData implements Metadata.Entry {

  /**
   * Android uses this creator to rebuild instances from a Parcel through the Parcel constructor,
   * and to allocate typed arrays.
   */
  public static final Parcelable.Creator<PictureData> CREATOR =
      new Parcelable.Creator<PictureData>() {

        @Override
        public PictureData createFromParcel(Parcel in) {
          return new PictureData(in);
        }

        @Override
        public PictureData[] newArray(int size) {
          return new PictureData[size];
        }
      };

  /** The type of the picture. */
  public final int pictureType;

  /** The MIME type of the picture. */
  public final String mimeType;

  /** A description of the picture. */
  public final String description;

  /** The width of the picture. */
  public final int width;

  /** The height of the picture. */
  public final int height;

  /** The color depth of the picture. */
  public final int depth;

  /** The number of colors of the picture. */
  public final int colors;

  /** The binary data of the picture. */
  public final byte[] data;

  public PictureData(
      int pictureType,
      String mimeType,
      String description,
      int width,
      int height,
      int depth,
      int colors,
      byte[] data) {
    this.pictureType = pictureType;
    this.mimeType = mimeType;
    this.description = description;
    this.width = width;
    this.height = height;
    this.depth = depth;
    this.colors = colors;
    this.data = data;
  }

  /**
   * Reads fields in exactly the order writeToParcel writes them; changing one side and not the
   * other shifts every field that follows.
   */
  public PictureData(Parcel in) {
    pictureType = in.readInt();
    mimeType = Util.nonNull(in.readString());
    description = Util.nonNull(in.readString());
    width = in.readInt();
    height = in.readInt();
    depth = in.readInt();
    colors = in.readInt();
    data = Util.nonNull(in.createByteArray());
  }

  /**
   * Parses this layout in order: picture type; MIME length, then MIME text; description length,
   * then a null-terminated description; width, height, depth and colors; and finally a byte count
   * followed by that many data bytes.
   */
  public static PictureData read(ByteReader reader) {
    int pictureType = reader.readInt();
    // The inner readInt supplies the length, and exactly that many bytes are decoded as UTF-8.
    String mimeType = reader.readString(reader.readInt(), Charsets.UTF_8);
    String description = reader.readNullTerminatedString(reader.readInt());
    int width = reader.readInt();
    int height = reader.readInt();
    int depth = reader.readInt();
    int colors = reader.readInt();
    int arrayLength = reader.readInt();
    // Sized from the declared count, so a count of 0 gives an empty array and a negative count
    // makes the allocation throw.
    byte[] data = new byte[arrayLength];
    reader.readFully(data, 0, arrayLength);
    return new PictureData(pictureType, mimeType, description, width, height, depth, colors, data);
  }

  @Override
  public Format toMetadata() {
    return EntryDefaults.getMetadata(this);
  }

  @Override
  public void writeTo(MediaMetadata.Builder into) {
    // Only the picture bytes and type reach the builder; the MIME type, description and dimensions
    // are not passed.
    into.writeBytes(data, pictureType);
  }

  @Override
  public byte[] toByteArray() {
    return EntryDefaults.readBytes(this);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }

    PictureData other = (PictureData) o;
    // Data arrays are compared element by element, so two entries holding equal bytes in separate
    // arrays are equal.
    return (pictureType == other.pictureType)
        && mimeType.equals(other.mimeType)
        && description.equals(other.description)
        && width == other.width
        && height == other.height
        && depth == other.depth
        && colors == other.colors
        && Arrays.equals(data, other.data);
  }

  @Override
  public int hashCode() {
    // The usual 17-and-31 accumulation, with data hashed by content so the hash stays consistent
    // with equals.
    int result = 17;
    result = 31 * result + pictureType;
    result = 31 * result + mimeType.hashCode();
    result = 31 * result + description.hashCode();
    result = 31 * result + width;
    result = 31 * result + height;
    result = 31 * result + depth;
    result = 31 * result + colors;
    result = 31 * result + Arrays.hashCode(data);
    return result;
  }

  @Override
  public String toString() {
    return "Picture: mimeType=" + mimeType + ", description=" + description;
  }

  // Parcelable implementation.

  @Override
  public int describeContents() {
    // Zero tells Android that the parcel carries no special objects such as file descriptors.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // This write order defines the Parcel layout that the Parcel constructor reads back.
    dest.writeInt(pictureType);
    dest.writeString(mimeType);
    dest.writeString(description);
    dest.writeInt(width);
    dest.writeInt(height);
    dest.writeInt(depth);
    dest.writeInt(colors);
    dest.writeByteArray(data);
  }
}
