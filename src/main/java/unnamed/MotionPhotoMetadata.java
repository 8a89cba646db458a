/*
 * Holds five long values, namely photo start, size and presentation time plus video start and
 * size, as an immutable Parcelable value. A parcel round-trip works because writeToParcel and the
 * Parcel constructor handle the fields in the same order, and CREATOR is the entry Android uses to
 * rebuild it. equals and hashCode cover all five fields, and the three metadata methods delegate
 * to ResponseStubs.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class MotionPhotoMetadata implements MetadataList.ParcelableValue {

  /**
   * Android calls createFromParcel to rebuild an instance, while newArray only allocates an array
   * with null elements.
   */
  public static final Parcelable.Creator<MotionPhotoMetadata> CREATOR =
      new Parcelable.Creator<MotionPhotoMetadata>() {
        @Override
        public MotionPhotoMetadata createFromParcel(Parcel in) {
          return new MotionPhotoMetadata(in);
        }

        @Override
        public MotionPhotoMetadata[] newArray(int size) {
          return new MotionPhotoMetadata[size];
        }
      };

  public final long photoStartPosition;

  public final long photoSize;

  public final long photoPresentationTimestampUs;

  public final long videoStartPosition;

  public final long videoSize;

  public MotionPhotoMetadata(
      long photoStartPosition,
      long photoSize,
      long photoPresentationTimestampUs,
      long videoStartPosition,
      long videoSize) {
    this.photoStartPosition = photoStartPosition;
    this.photoSize = photoSize;
    this.photoPresentationTimestampUs = photoPresentationTimestampUs;
    this.videoStartPosition = videoStartPosition;
    this.videoSize = videoSize;
  }

  /**
   * Reads in exactly the order writeToParcel writes, so reordering either side silently swaps
   * field values after a round-trip.
   */
  public MotionPhotoMetadata(Parcel in) {
    photoStartPosition = in.readLong();
    photoSize = in.readLong();
    photoPresentationTimestampUs = in.readLong();
    videoStartPosition = in.readLong();
    videoSize = in.readLong();
  }

  /**
   * Delegates to ResponseStubs, passing this instance; the metadata methods below do the same.
   */
  @Override
  public Format toMetadataFormat() {
    return ResponseStubs.getMetadata(this);
  }

  @Override
  public byte[] getWrappedMetadataBytes() {
    return ResponseStubs.readBytes(this);
  }

  @Override
  public void populateMediaMetadata(MediaDetails.MetadataBuilder mediaMetadataBuilder) {
    ResponseStubs.applyOptions(this, mediaMetadataBuilder);
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    // The class is final, so comparing getClass rejects null and every other type, just as
    // instanceof would.
    if (obj == null || getClass() != obj.getClass()) {
      return false;
    }
    MotionPhotoMetadata other = (MotionPhotoMetadata) obj;
    return photoStartPosition == other.photoStartPosition
        && photoSize == other.photoSize
        && photoPresentationTimestampUs == other.photoPresentationTimestampUs
        && videoStartPosition == other.videoStartPosition
        && videoSize == other.videoSize;
  }

  @Override
  public int hashCode() {
    // Starts at 17 and for each field multiplies by 31 and adds that field's hash in declaration
    // order; int overflow wraps, and objects equal under equals hash the same because both cover
    // the same five fields.
    int result = 17;
    result = 31 * result + LongHashing.hashCode(photoStartPosition);
    result = 31 * result + LongHashing.hashCode(photoSize);
    result = 31 * result + LongHashing.hashCode(photoPresentationTimestampUs);
    result = 31 * result + LongHashing.hashCode(videoStartPosition);
    result = 31 * result + LongHashing.hashCode(videoSize);
    return result;
  }

  @Override
  public String toString() {
    return "Motion photo metadata: photoStartPosition="
        + photoStartPosition
        + ", photoSize="
        + photoSize
        + ", photoPresentationTimestampUs="
        + photoPresentationTimestampUs
        + ", videoStartPosition="
        + videoStartPosition
        + ", videoSize="
        + videoSize;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The field order here must match the Parcel constructor.
    dest.writeLong(photoStartPosition);
    dest.writeLong(photoSize);
    dest.writeLong(photoPresentationTimestampUs);
    dest.writeLong(videoStartPosition);
    dest.writeLong(videoSize);
  }

  @Override
  public int describeContents() {
    // Zero declares no special parcel contents such as file descriptors.
    return 0;
  }
}
