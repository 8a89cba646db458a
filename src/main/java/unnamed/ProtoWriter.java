/*
 * Declares a writer for protocol buffer fields. Each method takes a field number and writes one
 * value or a list of one protobuf type, with message, group and map variants for nested data.
 * Every method declares ProtoOutput.WriteException, and the group methods are marked deprecated.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public interface ProtoWriter {
    int fieldOrder();
    void writeFloat(int fieldNumber, float value) throws ProtoOutput.WriteException;

    /**
     * packed chooses between the two protobuf list encodings: one length-delimited field of
     * concatenated values, or one tagged value per element.
     */
    void writeFloatList(int fieldNumber, List<Float> values, boolean packed) throws ProtoOutput.WriteException;

    void writeDouble(int fieldNumber, double value) throws ProtoOutput.WriteException;

    void writeDoubleList(int fieldNumber, List<Double> values, boolean packed) throws ProtoOutput.WriteException;

    void writeEnum(int fieldNumber, int value) throws ProtoOutput.WriteException;

    void writeEnumList(int fieldNumber, List<Integer> values, boolean packed) throws ProtoOutput.WriteException;

    /**
     * In protobuf, int64 is a plain varint, sint64 is a zigzag varint that keeps small negatives
     * short, and fixed64 and sfixed64 take exactly eight bytes.
     */
    void writeInt64(int fieldNumber, long value) throws ProtoOutput.WriteException;

    void writeInt64List(int fieldNumber, List<Long> values, boolean packed) throws ProtoOutput.WriteException;

    void writeUInt64(int fieldNumber, long value) throws ProtoOutput.WriteException;

    void writeUInt64List(int fieldNumber, List<Long> values, boolean packed) throws ProtoOutput.WriteException;

    /**
     * The 32-bit family works the same way: int32, uint32, sint32 and fixed32/sfixed32 differ in
     * varint, zigzag or four-byte fixed encoding, though all of them take an int.
     */
    void writeInt32(int fieldNumber, int value) throws ProtoOutput.WriteException;

    void writeInt32List(int fieldNumber, List<Integer> values, boolean packed) throws ProtoOutput.WriteException;

    void writeFixed64(int fieldNumber, long value) throws ProtoOutput.WriteException;

    void writeFixed64List(int fieldNumber, List<Long> values, boolean packed) throws ProtoOutput.WriteException;

    void writeFixed32(int fieldNumber, int value) throws ProtoOutput.WriteException;

    void writeFixed32List(int fieldNumber, List<Integer> values, boolean packed) throws ProtoOutput.WriteException;

    void writeBool(int fieldNumber, boolean value) throws ProtoOutput.WriteException;

    void writeBoolList(int fieldNumber, List<Boolean> values, boolean packed) throws ProtoOutput.WriteException;

    void writeString(int fieldNumber, String value) throws ProtoOutput.WriteException;

    /**
     * Strings, bytes and messages have no packed flag because protobuf packs only scalar numeric,
     * bool and enum fields.
     */
    void writeStringList(int fieldNumber, List<String> values) throws ProtoOutput.WriteException;

    void writeBytes(int fieldNumber, ByteString value) throws ProtoOutput.WriteException;

    void writeBytesList(int fieldNumber, List<ByteString> values) throws ProtoOutput.WriteException;

    void writeUInt32(int fieldNumber, int value) throws ProtoOutput.WriteException;

    void writeUInt32List(int fieldNumber, List<Integer> values, boolean packed) throws ProtoOutput.WriteException;

    void writeSFixed32(int fieldNumber, int value) throws ProtoOutput.WriteException;

    void writeSFixed32List(int fieldNumber, List<Integer> values, boolean packed) throws ProtoOutput.WriteException;

    void writeSFixed64(int fieldNumber, long value) throws ProtoOutput.WriteException;

    void writeSFixed64List(int fieldNumber, List<Long> values, boolean packed) throws ProtoOutput.WriteException;

    void writeSInt32(int fieldNumber, int value) throws ProtoOutput.WriteException;

    void writeSInt32List(int fieldNumber, List<Integer> values, boolean packed) throws ProtoOutput.WriteException;

    void writeSInt64(int fieldNumber, long value) throws ProtoOutput.WriteException;

    void writeSInt64List(int fieldNumber, List<Long> values, boolean packed) throws ProtoOutput.WriteException;

    void writeMessageList(int fieldNumber, List<?> values, Service service) throws ProtoOutput.WriteException;

    @Deprecated
    void writeGroupList(int fieldNumber, List<?> values, Service service) throws ProtoOutput.WriteException;

    /**
     * Nested values come with a Service argument, which scalar writes do not take.
     */
    void writeMessage(int fieldNumber, Object value, Service service) throws ProtoOutput.WriteException;

    @Deprecated
    void writeGroup(int fieldNumber, Object value, Service service) throws ProtoOutput.WriteException;

    /**
     * In the group encoding a start-group tag must later be matched by an end-group tag with the
     * same field number, with the group's fields written between them.
     */
    @Deprecated
    void writeStartGroup(int fieldNumber) throws ProtoOutput.WriteException;

    @Deprecated
    void writeEndGroup(int fieldNumber) throws ProtoOutput.WriteException;

    void writeMessageSetItem(int fieldNumber, Object value) throws ProtoOutput.WriteException;

    <K, V> void writeMap(int fieldNumber, KeyValuePair<K, V> entry, Map<K, V> map) throws ProtoOutput.WriteException;
}
