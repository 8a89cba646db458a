/*
 * Parcelable value holder written in the safe-parcel format, where each field carries a numeric
 * tag inside an object header. The copy constructor assigns field references, so the location and
 * TimeValue objects are shared with the source. Reading back goes through CREATOR.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableState extends AbstractSafeParcelable {

  /**
   * Rebuilds instances from a parcel; it must agree with the tags used in writeToParcel.
   */
  public static final Parcelable.Creator<ParcelableState> CREATOR = new ElementCreator();
  public String name;
  public String providerName;
  public Metadata2 location;
  public long time;
  public boolean enabled;
  public String tag;
  public final TimeValue extraOne;
  public long timestamp;
  public TimeValue extraTwo;
  public final long duration;
  public final TimeValue extraThree;

  public ParcelableState(String name, String providerName, Metadata2 location, long elapsed, boolean important, String tag, TimeValue extraOne, long timestamp, TimeValue extraTwo, long duration, TimeValue extraThree) {
    this.name = name;
    this.providerName = providerName;
    this.location = location;
    this.time = elapsed;
    this.enabled = important;
    this.tag = tag;
    this.extraOne = extraOne;
    this.timestamp = timestamp;
    this.extraTwo = extraTwo;
    this.duration = duration;
    this.extraThree = extraThree;
  }

  public ParcelableState(ParcelableState other) {
    Checks2.checkNotNull(other);
    this.name = other.name;
    this.providerName = other.providerName;
    this.location = other.location;
    this.time = other.time;
    this.enabled = other.enabled;
    this.tag = other.tag;
    this.extraOne = other.extraOne;
    this.timestamp = other.timestamp;
    this.extraTwo = other.extraTwo;
    this.duration = other.duration;
    this.extraThree = other.extraThree;
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    // beginObjectHeader returns the header position that finishObjectHeader needs in order to
    // record the object's total length once all fields are written.
    int headerPosition = SafeParcelWriter.beginObjectHeader(dest);
    // Tags run from 2 to 12 in field order; changing a tag breaks the reading of parcels written
    // with the old one. The false flags mean a null value is left out rather than written as an
    // explicit null.
    SafeParcelWriter.writeString(dest, 2, this.name, false);
    SafeParcelWriter.writeString(dest, 3, this.providerName, false);
    SafeParcelWriter.writeParcelable(dest, 4, this.location, flags, false);
    SafeParcelWriter.writeLong(dest, 5, this.time);
    SafeParcelWriter.writeBoolean(dest, 6, this.enabled);
    SafeParcelWriter.writeString(dest, 7, this.tag, false);
    SafeParcelWriter.writeParcelable(dest, 8, this.extraOne, flags, false);
    SafeParcelWriter.writeLong(dest, 9, this.timestamp);
    SafeParcelWriter.writeParcelable(dest, 10, this.extraTwo, flags, false);
    SafeParcelWriter.writeLong(dest, 11, this.duration);
    SafeParcelWriter.writeParcelable(dest, 12, this.extraThree, flags, false);
    SafeParcelWriter.finishObjectHeader(dest, headerPosition);
  }

}
