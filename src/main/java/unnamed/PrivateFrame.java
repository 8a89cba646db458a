/*
 * An ID3 frame, built with PRIV passed to Id3Frame, that holds an owner string and raw private
 * bytes. It compares and hashes by both fields and travels through a Parcel as the owner, then the
 * bytes.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class PrivateFrame extends Id3Frame {
    public static final Parcelable.Creator<PrivateFrame> CREATOR = new Parcelable.Creator<PrivateFrame>() {
        @Override
        public PrivateFrame createFromParcel(Parcel parcel) {
            return new PrivateFrame(parcel);
        }

        @Override
        public PrivateFrame[] newArray(int i) {
            return new PrivateFrame[i];
        }
    };
    public final String owner;
    public final byte[] privateData;

    public PrivateFrame(String owner, byte[] privateData) {
        super("PRIV");
        this.owner = owner;
        this.privateData = privateData;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires an exact class match, and compares the bytes by content with Arrays.equals
        // rather than by array reference.
        if (obj != null && PrivateFrame.class == obj.getClass()) {
            PrivateFrame privateFrame = (PrivateFrame) obj;
            return Util.c(this.owner, privateFrame.owner) && Arrays.equals(this.privateData, privateFrame.privateData);
        }
        return false;
    }

    @Override
    public int hashCode() {
        String owner = this.owner;
        // 527 is 17·31. For example, a null owner gives 527·31 = 16337 plus the byte-array hash.
        return Arrays.hashCode(this.privateData) + ((527 + (owner != null ? owner.hashCode() : 0)) * 31);
    }

    @Override
    public String toString() {
        String id = this.v;
        String owner = this.owner;
        // The 8 covers ": owner="; a null owner counts as the 4 characters of "null". The bytes
        // are not printed.
        int capacity = String.valueOf(id).length() + 8 + String.valueOf(owner).length();
        return new StringBuilder(capacity).append(id).append(": owner=").append(owner).toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // This write order must match the read order in the Parcel constructor.
        parcel.writeString(this.owner);
        parcel.writeByteArray(this.privateData);
    }

    public PrivateFrame(Parcel parcel) {
        super("PRIV");
        this.owner = Util.j(parcel.readString());
        this.privateData = Util.j(parcel.createByteArray());
    }
}
