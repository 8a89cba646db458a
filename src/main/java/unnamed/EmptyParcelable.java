/*
 * Parcelable that carries no data: writing adds nothing to the parcel, and the creator returns a
 * new instance without reading anything.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class EmptyParcelable extends ParcelableBase {

  public static final Parcelable.Creator<EmptyParcelable> CREATOR =
      new Parcelable.Creator<EmptyParcelable>() {

        @Override
        public EmptyParcelable createFromParcel(Parcel source) {
          return new EmptyParcelable();
        }

        @Override
        public EmptyParcelable[] newArray(int size) {
          return new EmptyParcelable[size];
        }
      };

  /**
   * Must stay empty to match createFromParcel, which reads nothing.
   */
  @Override
    public void writeToParcel(Parcel out, int flags) {
      // Do nothing.
  }
}
