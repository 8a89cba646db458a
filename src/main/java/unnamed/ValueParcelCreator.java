/*
 * Parcelable creator that rebuilds a Values.Pair from a parcel of numbered fields and makes
 * Values.Pair arrays for newArray.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ValueParcelCreator implements Parcelable.Creator {
   @Override
   public final Object[] newArray(int size) {
      return new Values.Pair[size];
   }

   @Override
   public final Object createFromParcel(Parcel parcel) {
      // readHeader gives the position where this object's data ends; fields are read until the
      // parcel reaches it.
      int end = ParcelReader.readHeader(parcel);
      String first = null;
      String second = null;

      while(true) {
         while(parcel.dataPosition() < end) {
            int header = ParcelReader.readFieldHeader(parcel);
            int fieldId = ParcelReader.getFieldId(header);
            // field 2 holds the first string, field 3 the second
            if (fieldId != 2) {
               if (fieldId != 3) {
                  // Unknown field ids are skipped, and a field that never appears leaves its
                  // string null.
                  ParcelReader.skipField(parcel, header);
               } else {
                  second = ParcelReader.readString(parcel, header);
               }
            } else {
               first = ParcelReader.readString(parcel, header);
            }
         }

         ParcelReader.finishHeader(parcel, end);
         return new Values.Pair(first, second);
      }
   }
}
