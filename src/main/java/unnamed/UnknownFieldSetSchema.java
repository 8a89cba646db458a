/*
 * Adapts protobuf-lite's UnknownFieldSetLite to UnknownFieldSchema, with one object serving as
 * both builder and finished value. Each add method stores a value under a tag built from the field
 * number and its wire type. Reads and writes go through the message's unknownFields field.
 * getBuilderFromMessage replaces the shared default instance with a fresh set before returning it,
 * so added fields never land in the default.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Reader;
import com.google.protobuf.UnknownFieldSchema;
import com.google.protobuf.UnknownFieldSetLite;
import com.google.protobuf.WireFormat;
import com.google.protobuf.Writer;

public class UnknownFieldSetSchema extends UnknownFieldSchema<UnknownFieldSetLite, UnknownFieldSetLite> {
    @Override
    public void addFixed32(UnknownFieldSetLite unknownFields, int number, int value) {
        // Wire type 5 is fixed32. The tag is the field number shifted left by three with the wire
        // type in the low bits, so field 2 gives tag 21.
        unknownFields.storeField(WireFormat.makeTag(number, 5), value);
    }

    @Override
    public void addFixed64(UnknownFieldSetLite unknownFields, int number, long value) {
        // Wire type 1 marks a fixed64 field.
        unknownFields.storeField(WireFormat.makeTag(number, 1), value);
    }

    @Override
    public void addGroup(UnknownFieldSetLite unknownFields, int number, UnknownFieldSetLite subFieldSet) {
        // Wire type 3 marks a start-group field, with the nested set stored as its value.
        unknownFields.storeField(WireFormat.makeTag(number, 3), subFieldSet);
    }

    @Override
    public void addLengthDelimited(UnknownFieldSetLite unknownFields, int number, ByteString value) {
        // Wire type 2 marks a length-delimited field such as bytes or a nested message.
        unknownFields.storeField(WireFormat.makeTag(number, 2), value);
    }

    @Override
    public void addVarint(UnknownFieldSetLite unknownFields, int number, long value) {
        // Wire type 0 marks a varint; field 3 gives tag 24.
        unknownFields.storeField(WireFormat.makeTag(number, 0), value);
    }

    @Override
    public UnknownFieldSetLite newBuilder() {
        return UnknownFieldSetLite.newInstance();
    }

    @Override
    public UnknownFieldSetLite getBuilderFromMessage(Object message) {
        UnknownFieldSetLite unknownFields = getFromMessage(message);
        // The default instance is shared by all messages and immutable, so it is never handed out
        // as a builder. A fresh set is installed on the message instead.
        if (unknownFields != UnknownFieldSetLite.getDefaultInstance()) {
            return unknownFields;
        }
        UnknownFieldSetLite newUnknownFields = UnknownFieldSetLite.newInstance();
        setToMessage(message, newUnknownFields);
        return newUnknownFields;
    }

    @Override
    public void setBuilderToMessage(Object target, UnknownFieldSetLite unknownFields) {
        setToMessage(target, unknownFields);
    }

    @Override
    public UnknownFieldSetLite getFromMessage(Object message) {
        return ((GeneratedMessageLite) message).unknownFields;
    }

    @Override
    public void setToMessage(Object message, UnknownFieldSetLite unknownFields) {
        ((GeneratedMessageLite) message).unknownFields = unknownFields;
    }

    @Override
    public boolean shouldDiscardUnknownFields(Reader reader) {
        // Returns false regardless of reader, so unknown fields are kept on every parse.
        return false;
    }

    @Override
    public int getSerializedSize(UnknownFieldSetLite unknowns) {
        return unknowns.getSerializedSize();
    }

    @Override
    public int getSerializedSizeAsMessageSet(UnknownFieldSetLite unknowns) {
        return unknowns.getSerializedSizeAsMessageSet();
    }

    @Override
    public UnknownFieldSetLite toImmutable(UnknownFieldSetLite unknowns) {
        // Freezes the set in place and returns the same object rather than a copy.
        unknowns.makeImmutable();
        return unknowns;
    }

    @Override
    public UnknownFieldSetLite merge(UnknownFieldSetLite base, UnknownFieldSetLite other) {
        // An empty other, one equal to the default instance, returns base itself. Otherwise
        // mutableCopyOf builds a new set holding base's fields followed by other's.
        if (other.equals(UnknownFieldSetLite.getDefaultInstance())) {
            return base;
        }
        return UnknownFieldSetLite.mutableCopyOf(base, other);
    }

    @Override
    public void writeTo(UnknownFieldSetLite unknowns, Writer writer) throws OutputErrors.WriteException {
        unknowns.writeTo(writer);
    }

    @Override
    public void writeAsMessageSetTo(UnknownFieldSetLite unknowns, Writer writer) throws OutputErrors.WriteException {
        unknowns.writeAsMessageSetTo(writer);
    }

    @Override
    public void makeImmutable(Object message) {
        // Freezes the unknown fields currently attached to the message.
        getFromMessage(message).makeImmutable();
    }
}
