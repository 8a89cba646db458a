/*
 * Rebuilds a FaceParcel from a Parcel whose payload is a series of fields, each led by a header
 * carrying a field id. validateObjectHeader gives the end offset. The loop reads headers until
 * that offset, stores each known field and skips the rest. ensureAtEnd then checks the position.
 * Fields that never appear keep the defaults set at the top.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.vision.face.internal.client.FaceParcel;
import com.google.android.gms.vision.face.internal.client.LandmarkParcel;

public final class FaceParcelCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel in) {
    int end = ParcelReader.validateObjectHeader(in);
    // Defaults for absent fields: zeros for most floats, -1 for fP and Float.MAX_VALUE for fI,
    // fHeight and fAngle.
    float fX = 0.0f;
    float fY = 0.0f;
    float fZ = 0.0f;
    float fW = 0.0f;
    float fH = 0.0f;
    float fR = 0.0f;
    float fT = 0.0f;
    float fP = -1.0f;
    float fI = Float.MAX_VALUE;
    float fHeight = Float.MAX_VALUE;
    float fAngle = Float.MAX_VALUE;
    int i = 0;
    int i2 = 0;
    LandmarkParcel[] landmarkParcelArr = null;
    ContourParcel[] contourParcelArr = null;
    while (in.dataPosition() < end) {
      int header = ParcelReader.readHeader(in);
      // Field ids do not follow constructor order: for example id 14 fills fAngle, passed ninth,
      // and id 15 fills fP, passed last.
      switch (ParcelReader.getFieldId(header)) {
        case 1:
          i = ParcelReader.readInt(in, header);
          break;
        case 2:
          i2 = ParcelReader.readInt(in, header);
          break;
        case 3:
          fX = ParcelReader.readFloat(in, header);
          break;
        case 4:
          fY = ParcelReader.readFloat(in, header);
          break;
        case 5:
          fZ = ParcelReader.readFloat(in, header);
          break;
        case 6:
          fW = ParcelReader.readFloat(in, header);
          break;
        case 7:
          fI = ParcelReader.readFloat(in, header);
          break;
        case 8:
          fHeight = ParcelReader.readFloat(in, header);
          break;
        case 9:
          landmarkParcelArr = ParcelReader.createTypedArray(in, header, LandmarkParcel.CREATOR);
          break;
        case 10:
          fH = ParcelReader.readFloat(in, header);
          break;
        case 11:
          fR = ParcelReader.readFloat(in, header);
          break;
        case 12:
          fT = ParcelReader.readFloat(in, header);
          break;
        case 13:
          contourParcelArr = ParcelReader.createTypedArray(in, header, ContourParcel.CREATOR);
          break;
        case 14:
          fAngle = ParcelReader.readFloat(in, header);
          break;
        case 15:
          fP = ParcelReader.readFloat(in, header);
          break;
        default:
          // Ids outside 1 to 15 are stepped over by their header size, so the next header is still
          // read from the right offset.
          ParcelReader.skipUnknownField(in, header);
      }
    }
    ParcelReader.ensureAtEnd(in, end);
    // Order here is ids 1 to 8, then 14, 9, 10 to 13 and 15.
    return new FaceParcel(
        i, i2, fX, fY, fZ, fW, fI, fHeight, fAngle, landmarkParcelArr, fH, fR, fT, contourParcelArr,
        fP);
  }

  @Override
  public final Object[] newArray(int size) {
    // Typed as FaceParcel[] so callers can cast the Object[] result.
    return new FaceParcel[size];
  }
}
