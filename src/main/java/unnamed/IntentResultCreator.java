/*
 * Rebuilds a qg0 from a SafeParcel-encoded Parcel by reading tagged fields up to the object's end
 * position, and creates typed arrays of it.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class IntentResultCreator implements Parcelable.Creator {
   @Override
   public final Object[] newArray(int size) {
      return (Object[])(new qg0[size]);
   }

   @Override
   public final Object createFromParcel(Parcel in) {
      int end = SafeParcelReader.validateObjectHeader(in);
      int resultCode = 0;
      int statusCode = 0;
      PendingIntent pendingIntentVal = null;
      String message = null;

      // Fields may arrive in any order. An absent field keeps its default of 0 or null, a repeated
      // id keeps its last value, and unknown ids are skipped.
      while(in.dataPosition() < end) {
         int parcelField = SafeParcelReader.readHeader(in);
         switch (SafeParcelReader.getFieldId(parcelField)) {
            case 1:
               statusCode = SafeParcelReader.readInt(in, parcelField);
               break;
            case 2:
               resultCode = SafeParcelReader.readInt(in, parcelField);
               break;
            case 3:
               pendingIntentVal = SafeParcelReader.createParcelable(in, parcelField, PendingIntent.CREATOR);
               break;
            case 4:
               message = SafeParcelReader.createString(in, parcelField);
               break;
            default:
               SafeParcelReader.skipUnknownField(in, parcelField);
         }
      }

      SafeParcelReader.ensureAtEnd(in, end);
      // Field 1 fills the first constructor argument and field 2 the second, so swapping the ids
      // would swap statusCode and resultCode.
      return new qg0(statusCode, resultCode, pendingIntentVal, message);
   }
}
