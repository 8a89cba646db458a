package unnamed;

import com.google.android.gms.internal.clearcut.f;

/**
 * Adapts UnknownFields objects to the UnknownFieldsSchema operations used when parsing, merging
 * and serializing messages. Most methods cast their Object argument and forward the call to
 * UnknownFields. Reading and replacing a message's set goes through the zzjp field of the message
 * cast to f. addVarint and addLengthDelimited build a protocol buffer tag from the field number
 * and the wire type before storing the value.
 */
public final class UnknownFieldSetSchema2 extends UnknownFieldsSchema {

    /**
     * The tag is the field number shifted left three bits with wire type 0 for a varint; e.g.
     * field 5 gives tag 40.
     */
    @Override
    public final void addVarint(Object message, int fieldNumber, long value) {
        ((UnknownFields) message).storeField(fieldNumber << 3, value);
    }

    /**
     * Length-delimited values use wire type 2, so field 5 gives tag (5 << 3) | 2 = 42.
     */
    @Override
    public final void addLengthDelimited(Object message, int fieldNumber, BytesValue bytes) {
        ((UnknownFields) message).storeField((fieldNumber << 3) | 2, bytes);
    }

    @Override
    public final void writeAsMessageSetTo(Object message, ProtoWriter writer) throws ProtoErrors.WriteException {
        ((UnknownFields) message).writeAsMessageSetTo(writer);
    }

    /**
     * Freezes the set currently stored in the message, which is reached through the message's zzjp
     * field rather than passed in.
     */
    @Override
    public final void makeImmutable(Object message) {
        ((f) message).zzjp.makeImmutable();
    }

    @Override
    public final void writeTo(Object message, ProtoWriter writer) throws ProtoErrors.WriteException {
        ((UnknownFields) message).writeTo(writer);
    }

    @Override
    public final Object newBuilder() {
        return UnknownFields.newInstance();
    }

    @Override
    public final void setToMessage(Object message, Object unknownFields) {
        setUnknownFields(message, (UnknownFields) unknownFields);
    }

    /**
     * Behaves exactly like setToMessage: both replace the message's set with the given one.
     */
    @Override
    public final void setBuilderToMessage(Object message, Object unknownFields) {
        setUnknownFields(message, (UnknownFields) unknownFields);
    }

    @Override
    public final Object merge(Object left, Object right) {
        UnknownFields leftUnknownFields = (UnknownFields) left;
        UnknownFields rightUnknownFields = (UnknownFields) right;

        // Check for empty sets.
        if (rightUnknownFields.equals(UnknownFields.getDefaultInstance())) {
            // An empty right side returns the left set itself, with no copy made.
            return leftUnknownFields;
        }

        // Only the right side is tested for emptiness, so an empty left set with a non-empty right
        // still goes through mutableCopyOf.
        return UnknownFields.mutableCopyOf(leftUnknownFields, rightUnknownFields);
    }

    @Override
    public final int getSerializedSizeAsMessageSet(Object obj) {
        return ((UnknownFields) obj).getSerializedSizeAsMessageSet();
    }

    @Override
    public final Object getFromMessage(Object message) {
        return ((f) message).zzjp;
    }

    @Override
    public final int getSerializedSize(Object obj) {
        return ((UnknownFields) obj).getSerializedSize();
    }

    /**
     * Shared by setToMessage and setBuilderToMessage; it overwrites whatever set the message held
     * before.
     */
    public static void setUnknownFields(Object message, UnknownFields unknownFields) {
        ((f) message).zzjp = unknownFields;
    }
}
