/*
 * Writes and reads GetServiceRequest objects in the safe-parcelable format, where each field
 * carries a numeric id inside an object header. writeToParcel writes ids 1 to 8 and 10 to 15.
 * createFromParcel reads field headers up to the end position, dispatches on the id and builds the
 * request from whatever fields it found, keeping defaults for absent ones. The ids in the two
 * methods must stay in step, or fields are lost or land in the wrong slot.
 */
package unnamed;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;

public final class GetServiceRequestCreator implements Parcelable.Creator {
    public static void writeToParcel(GetServiceRequest getServiceRequest, Parcel parcel, int flags) {
        // finishObjectHeader uses this start position to record the object's length, which the
        // reader later uses as its end bound.
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, getServiceRequest.version);
        SafeParcelWriter.writeInt(parcel, 2, getServiceRequest.serviceId);
        SafeParcelWriter.writeInt(parcel, 3, getServiceRequest.callingUid);
        SafeParcelWriter.writeString(parcel, 4, getServiceRequest.packageName, false);
        SafeParcelWriter.writeIBinder(parcel, 5, getServiceRequest.binder, false);
        SafeParcelWriter.writeTypedArray(parcel, 6, getServiceRequest.scopes, flags, false);
        SafeParcelWriter.writeBundle(parcel, 7, getServiceRequest.extras, false);
        SafeParcelWriter.writeParcelable(parcel, 8, getServiceRequest.account, flags, false);
        // Id 9 is not written; gaps are allowed because the reader dispatches by id, not by
        // position.
        SafeParcelWriter.writeTypedArray(parcel, 10, getServiceRequest.features, flags, false);
        SafeParcelWriter.writeTypedArray(parcel, 11, getServiceRequest.extraFeatures, flags, false);
        SafeParcelWriter.writeBoolean(parcel, 12, getServiceRequest.allowAnonymous);
        SafeParcelWriter.writeInt(parcel, 13, getServiceRequest.clientVersion);
        SafeParcelWriter.writeBoolean(parcel, 14, getServiceRequest.verifyAccount);
        // The attribution tag comes from a getter, unlike the other fields, which are read
        // directly.
        SafeParcelWriter.writeString(parcel, 15, getServiceRequest.getAttributionTag(), false);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Returns the end offset of this object; the loop below stops there.
        int end = ParcelReader.validateObjectHeader(parcel);
        // Defaults for absent fields are null for objects, 0 for ints and false for booleans; for
        // example, a parcel without id 15 yields a null attribution tag.
        Scope[] scopes = null;
        Bundle extras = null;
        Account account = null;
        VersionedName[] features = null;
        VersionedName[] extraFeatures = null;
        String attributionTag = null;
        IBinder binder = null;
        String packageName = null;
        int clientVersion = 0;
        int serviceId = 0;
        int callingUid = 0;
        boolean allowAnonymous = false;
        int version = 0;
        boolean verifyAccount = false;
        // Field order in the parcel does not matter, and a repeated id simply overwrites the
        // earlier value.
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            switch (ParcelReader.getFieldId(header)) {
                case 1:
                    version = ParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    serviceId = ParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    callingUid = ParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    packageName = ParcelReader.readString(parcel, header);
                    break;
                case 5:
                    binder = ParcelReader.readIBinder(parcel, header);
                    break;
                case 6:
                    scopes = ParcelReader.readTypedArray(parcel, header, Scope.CREATOR);
                    break;
                case 7:
                    extras = ParcelReader.readBundle(parcel, header);
                    break;
                case 8:
                    account = ParcelReader.readParcelable(parcel, header, Account.CREATOR);
                    break;
                case 10:
                    features = ParcelReader.readTypedArray(parcel, header, VersionedName.CREATOR);
                    break;
                case 11:
                    extraFeatures = ParcelReader.readTypedArray(parcel, header, VersionedName.CREATOR);
                    break;
                case 12:
                    allowAnonymous = ParcelReader.readBoolean(parcel, header);
                    break;
                case 13:
                    clientVersion = ParcelReader.readInt(parcel, header);
                    break;
                case 14:
                    verifyAccount = ParcelReader.readBoolean(parcel, header);
                    break;
                case 15:
                    attributionTag = ParcelReader.readString(parcel, header);
                    break;
                default:
                    // Unknown ids, including 9, are skipped using the length in their header, so a
                    // parcel with extra fields still parses.
                    ParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Leaves the parcel positioned at this object's end, so any data after it is read from the
        // right place.
        ParcelReader.skipToEnd(parcel, end);
        return new GetServiceRequest(version, serviceId, callingUid, packageName, binder, scopes, extras, account, features, extraFeatures, allowAnonymous, clientVersion, verifyAccount, attributionTag);
    }

    @Override
    public final Object[] newArray(int size) {
        // Parcelable.Creator requires this to build typed arrays of requests.
        return new GetServiceRequest[size];
    }
}
