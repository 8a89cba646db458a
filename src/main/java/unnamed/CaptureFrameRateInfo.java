/*
 * Immutable metadata entry holding a capture frame rate and a temporal layer count, and able to
 * travel through an Android Parcel. writeToParcel and the Parcel constructor form a pair: the
 * float is written and read first, then the int, so both sides must change together. The
 * Metadata.Entry methods only defer to the interface defaults.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class CaptureFrameRateInfo implements Metadata.Entry {

  public final float captureFrameRate;

  
  public final int temporalLayerCount;

  
  public CaptureFrameRateInfo(float captureFrameRate, int svcTemporalLayerCount) {
    this.captureFrameRate = captureFrameRate;
    this.temporalLayerCount = svcTemporalLayerCount;
  }

  /**
   * Reads the fields in exactly the order writeToParcel writes them; reordering either side shifts
   * every value that follows.
   */
  public CaptureFrameRateInfo(Parcel in) {
    captureFrameRate = in.readFloat();
    temporalLayerCount = in.readInt();
  }

  // Metadata.Entry

  @Override
  public Format getWrappedMetadataFormat() {
    return Metadata.Entry.super.getWrappedMetadataFormat();
  }

  @Override
  public void populateMediaMetadata(MediaMetadata.Builder builder) {
    Metadata.Entry.super.populateMediaMetadata(builder);
  }

  @Override
  public byte[] getWrappedMetadataBytes() {
    return Metadata.Entry.super.getWrappedMetadataBytes();
  }

  @Override
  public String toString() {
    return "smta: captureFrameRate=" + captureFrameRate + ", svcTemporalLayerCount=" +
        temporalLayerCount;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || CaptureFrameRateInfo.class != obj.getClass()) {
      return false;
    }
    CaptureFrameRateInfo other = (CaptureFrameRateInfo) obj;
    // Both fields must match exactly; the float is compared with ==, so rates that differ only by
    // rounding count as different entries.
    return captureFrameRate == other.captureFrameRate
        && temporalLayerCount == other.temporalLayerCount;
  }

  @Override
  public int hashCode() {
    int result = 17;
    result = 31 * result + Floats.hashCode(captureFrameRate);
    result = 31 * result + temporalLayerCount;
    return result;
  }

  // Parcelable

  @Override
  public int describeContents() {
    // Zero signals that the parcel carries no special objects such as file descriptors.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeFloat(captureFrameRate);
    dest.writeInt(temporalLayerCount);
  }

  public static final Parcelable.Creator<CaptureFrameRateInfo> CREATOR =
      new Parcelable.Creator<CaptureFrameRateInfo>() {
        @Override
        public CaptureFrameRateInfo createFromParcel(Parcel in) {
          return new CaptureFrameRateInfo(in);
        }

        @Override
        public CaptureFrameRateInfo[] newArray(int size) {
          // The returned array has size slots, all null.
          return new CaptureFrameRateInfo[size];
        }
      };
}
