/*
 * Rebuilds a ResultTypes.StringBundle from a parcel laid out as a header followed by id-tagged
 * fields. Ids 2 to 15 fill fourteen string slots in order, and any other id is skipped.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class StringBundleCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The returned end position bounds the field loop and is passed to finish afterwards.
        int end = ParcelReader.readHeader(parcel);

        // A field missing from the parcel leaves its slot null, so the bundle tolerates absent
        // strings.
        String str1 = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        String str5 = null;
        String str6 = null;
        String str7 = null;
        String str8 = null;
        String str9 = null;
        String str10 = null;
        String str11 = null;
        String str12 = null;
        String str13 = null;
        String str14 = null;

        // Fields may arrive in any order, and if an id repeats, the later value overwrites the
        // earlier one. For example, a field with id 7 lands in str6, the sixth constructor
        // argument.
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readFieldHeader(parcel);
            switch (ParcelReader.getFieldId(header)) {
                case 2: str1 = ParcelReader.readString(parcel, header); break;
                case 3: str2 = ParcelReader.readString(parcel, header); break;
                case 4: str3 = ParcelReader.readString(parcel, header); break;
                case 5: str4 = ParcelReader.readString(parcel, header); break;
                case 6: str5 = ParcelReader.readString(parcel, header); break;
                case 7: str6 = ParcelReader.readString(parcel, header); break;
                case 8: str7 = ParcelReader.readString(parcel, header); break;
                case 9: str8 = ParcelReader.readString(parcel, header); break;
                case 10: str9 = ParcelReader.readString(parcel, header); break;
                case 11: str10 = ParcelReader.readString(parcel, header); break;
                case 12: str11 = ParcelReader.readString(parcel, header); break;
                case 13: str12 = ParcelReader.readString(parcel, header); break;
                case 14: str13 = ParcelReader.readString(parcel, header); break;
                case 15: str14 = ParcelReader.readString(parcel, header); break;
                // Skipping moves the parcel position past an unknown field, so the loop keeps its
                // place.
                default:
                    ParcelReader.skipField(parcel, header);
                    break;
            }
        }

        ParcelReader.finish(parcel, end);

        return new ResultTypes.StringBundle(str1, str2, str3, str4, str5, str6, str7, str8, str9, str10, str11, str12, str13, str14);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ResultTypes.StringBundle[size];
    }
}
