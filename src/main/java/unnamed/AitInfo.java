/*
 * Holds a control code and a URL as a metadata list entry that can be sent through a Parcel. The
 * entry methods hand their work to ElementStreamEntryUtil, and CREATOR rebuilds an instance from
 * the two parceled fields.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class AitInfo implements MetadataList.Entry {

  public final int controlCode;

  public final String url;

  public AitInfo(int controlCode, String url) {
    this.controlCode = controlCode;
    this.url = url;
  }

  @Override
  public Format getFormat() {
    return ElementStreamEntryUtil.getFormat(this);
  }

  @Override
  public void applyOptions(MediaInfo.MetadataBuilder builder) {
    ElementStreamEntryUtil.applyOptions(this, builder);
  }

  @Override
  public byte[] readBytes() {
    return ElementStreamEntryUtil.readBytes(this);
  }

  @Override
  public int describeContents() {
    // Returning 0 declares no special objects, such as file descriptors, in the parceled data.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // The URL is written before the control code because createFromParcel reads the string first,
    // so swapping the order on one side alone would misread both fields.
    parcel.writeString(url);
    parcel.writeInt(controlCode);
  }

  public static final Parcelable.Creator<AitInfo> CREATOR =
      new Parcelable.Creator<AitInfo>() {
        @Override
        public AitInfo createFromParcel(Parcel in) {
          String url = Checks.checkNotNull(in.readString());
          int controlCode = in.readInt();
          return new AitInfo(controlCode, url);
        }

        @Override
        public AitInfo[] newArray(int size) {
          return new AitInfo[size];
        }
      };

  @Override
  public String toString() {
    return "Ait(controlCode=" + controlCode + ",url=" + url + ")";
  }
}
