/*
 * Carries a timestamp, a sequence number and a byte payload, built either by parse from a
 * ByteReader or from a Parcel through CREATOR. The Parcel constructor reads the fields in the
 * order writeToParcel writes them: timestamp, sequence number, payload.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ByteArrayPacket extends ParcelableBase {

    public static final Parcelable.Creator<ByteArrayPacket> CREATOR = new Parcelable.Creator<ByteArrayPacket>() {
        @Override
        public ByteArrayPacket createFromParcel(Parcel parcel) {
            // CREATOR goes through the marker overload with null, and that overload only delegates
            // to the Parcel constructor.
            ByteArrayPacket byteArrayPacket = new ByteArrayPacket(parcel, null);
            return byteArrayPacket;
        }

        @Override
        public ByteArrayPacket[] newArray(int size) {
            return new ByteArrayPacket[size];
        }
    };

    public final long timestamp;

    public final long sequenceNumber;

    public final byte[] payload;

    public ByteArrayPacket(Parcel parcel) {
        this.timestamp = parcel.readLong();
        this.sequenceNumber = parcel.readLong();
        this.payload = Util.copyBytes(parcel.createByteArray());
    }

    public ByteArrayPacket(Parcel parcel, ByteArrayPacketMarker byteArrayPacketMarker) {
        this(parcel);
    }

    public ByteArrayPacket(long sequenceNumber, byte[] payload, long timestamp) {
        this.timestamp = timestamp;
        this.sequenceNumber = sequenceNumber;
        this.payload = payload;
    }

    public static ByteArrayPacket parse(ByteReader reader, int length, long timestamp) {
        long sequenceNumber = reader.readLong();
        // Payload size is length minus 8. For example, length 20 reads a 12-byte payload after the
        // sequence number.
        int payloadSize = length - 8;
        // A length below 8 makes payloadSize negative, and the allocation then throws
        // NegativeArraySizeException.
        byte[] payload = new byte[payloadSize];
        reader.readFully(payload, 0, payloadSize);
        return new ByteArrayPacket(sequenceNumber, payload, timestamp);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // This order must stay in step with the Parcel constructor, which reads the fields back by
        // position.
        parcel.writeLong(this.timestamp);
        parcel.writeLong(this.sequenceNumber);
        parcel.writeByteArray(this.payload);
    }
}
