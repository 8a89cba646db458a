/*
 * Parcelable record of a device's connected flag, address and state, written as numbered
 * SafeParcel fields inside an object header: 1 is the boolean, 2 the address string, 3 the stored
 * state int. CREATOR supplies the reading side.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class DeviceInfo2 extends AbstractSafeParcelable {
    public static final Parcelable.Creator<DeviceInfo2> CREATOR = new DeviceInfo2Creator();

    public final String address;
    public final boolean connected;
    public final int state;

    public DeviceInfo2(boolean connected, String address, int stateValue) {
        this.connected = connected;
        this.address = address;
        // The stored state is the result of OneBasedIndex.findIndexForValue minus one, and this
        // stored form is what writeToParcel puts in field 3.
        this.state = OneBasedIndex.findIndexForValue(stateValue) - 1;
    }

    public final boolean isConnected() {
        return this.connected;
    }

    public final String getAddress() {
        return this.address;
    }

    public final int getState() {
        // Runs the stored, already converted state through findIndexForValue again instead of
        // returning the field as is.
        int round = OneBasedIndex.findIndexForValue(this.state);
        return round;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeBoolean(parcel, 1, this.connected);
        SafeParcelWriter.writeString(parcel, 2, this.address, false);
        SafeParcelWriter.writeInt(parcel, 3, this.state);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
