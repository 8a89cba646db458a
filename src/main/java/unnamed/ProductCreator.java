/*
 * Parcelable.Creator that rebuilds a ResultTypes.Info from a parcel laid out as a header followed
 * by id-tagged fields.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ProductCreator implements Parcelable.Creator {

  @Override
  public final Object createFromParcel(Parcel parcel) {
    int size = ParcelReader.validateObjectHeader(parcel);
    int productId = 0;
    int visitorCount = 0;
    int shareCount = 0;
    int commentCount = 0;
    int rating = 0;
    int score = 0;

    boolean isAppInstalled = false;
    String stampSpec = null;
    
    // Fields are matched by id, so their order in the parcel does not matter. Ids 2 through 9 fill
    // the constructor arguments, and any field that is absent keeps its default of 0, false or
    // null.
    while(parcel.dataPosition() < size) {
      int field = ParcelReader.readHeader(parcel);
      switch(ParcelReader.getFieldId(field)) {

        case 9:
          stampSpec = ParcelReader.createString(parcel, field);
          break;
        case 2:
          productId = ParcelReader.readInt(parcel, field);
          break;
        case 3:
          visitorCount = ParcelReader.readInt(parcel, field);
          break;
        case 4:
          shareCount = ParcelReader.readInt(parcel, field);
          break;
        case 5:
          commentCount = ParcelReader.readInt(parcel, field);
          break;
        case 6:
          rating = ParcelReader.readInt(parcel, field);
          break;
        case 7:
          score = ParcelReader.readInt(parcel, field);
          break;
        case 8:
          isAppInstalled = ParcelReader.readBoolean(parcel, field);
          break;
        default:
          // Unknown ids are skipped, so extra fields do not stop the read.
          ParcelReader.skipUnknownField(parcel, field);
          break;
      }
    }
    ParcelReader.ensureAtEnd(parcel, size);
    return new ResultTypes.Info(productId, visitorCount, shareCount, commentCount, rating, score, isAppInstalled, stampSpec);
  }

  @Override
  public final Object[] newArray(int newSize) {
    // Returns an Info array of newSize null entries.
    return new ResultTypes.Info[newSize];
  }
}
