/*
 * Stores protobuf fields as parallel arrays of wire tags and values, growing them on append, and
 * serializes, sizes, compares and prints them. Each tag holds the field number in its upper bits
 * and the wire type in its low three bits. Values are Long for types 0 and 1, ByteString for 2, a
 * nested UnknownFieldSet for 3 and Integer for 5. writeTo and writeAllFields walk the fields
 * forwards or backwards depending on the writer's fieldOrder, and the computed size is cached in
 * memoizedSize. Instances start mutable until makeImmutable runs, and EMPTY is immutable from the
 * start.
 */
package unnamed;

import com.google.android.gms.internal.clearcut.f;

import java.util.Arrays;

public final class UnknownFieldSet {
    /**
     * Has zero-capacity arrays and is not mutable, so storeField on it throws instead of growing.
     */
    public static final UnknownFieldSet EMPTY = new UnknownFieldSet(
            0, new int[0], new Object[0], false);

    public int count;
    public int[] tags;
    public Object[] objects;
    /**
     * -1 means no size has been computed yet.
     */
    public int memoizedSize = -1;

    public boolean mutable;

    public UnknownFieldSet() {
        // New sets start with room for 8 fields.
        this(0, new int[8], new Object[8], true);
    }

    public UnknownFieldSet(
            final int count,
            final int[] tags,
            final Object[] objects,
            final boolean mutable
    ) {
        this.count = count;
        this.tags = tags;
        this.objects = objects;
        this.mutable = mutable;
    }

    public static UnknownFieldSet newInstance() {
        return new UnknownFieldSet();
    }

    public static UnknownFieldSet getDefaultInstance() {
        return EMPTY;
    }

    public static UnknownFieldSet concat(
            final UnknownFieldSet first,
            final UnknownFieldSet second
    ) {
        // The result has exactly count slots and is mutable; with first holding 2 fields and
        // second holding 3, the tags copy has length 5 and second's entries land at indexes 2 to
        // 4.
        int count = first.count + second.count;

        final int[] tags = Arrays.copyOf(first.tags, count);
        System.arraycopy(second.tags, 0, tags, first.count, second.count);

        final Object[] values = Arrays.copyOf(first.objects, count);
        System.arraycopy(second.objects, 0, values, first.count, second.count);

        return new UnknownFieldSet(count, tags, values, true);
    }

    public final void storeField(
            final int tag,
            final Object value
    ) {
        // Appending to an immutable set, including EMPTY, throws UnsupportedOperationException.
        if (!this.mutable) {
            throw new UnsupportedOperationException();
        }
        final int length = this.count;
        if (length == tags.length) {
            // Grows by 8 while there are fewer than 4 slots, otherwise by half: from the default 8
            // slots capacity goes to 12, then 18, then 27.
            int newLength = length + (length < 4 ? 8 : length >> 1);
            tags = Arrays.copyOf(this.tags, newLength);
            objects = Arrays.copyOf(this.objects, newLength);
        }
        this.tags[count] = tag;
        this.objects[count] = value;
        count++;
    }

    @Override
    public final boolean equals(final Object object) {
        if (this == object) {
            return true;
        }
        if (object == null) {
            return false;
        }
        if (!(object instanceof UnknownFieldSet)) {
            return false;
        }
        final UnknownFieldSet other = (UnknownFieldSet) object;
        // Only the first count entries are compared, so spare array capacity never affects
        // equality.
        if (this.count == other.count) {

            final int[] tags = this.tags;
            final int[] otherTags = other.tags;
            final int count = this.count;

            int index = 0;

            final boolean tagsEqual;
            while (true) {
                if (index >= count) {
                    tagsEqual = true;
                    break;
                }

                if (tags[index] != otherTags[index]) {
                    tagsEqual = false;
                    break;
                }

                ++index;
            }

            if (tagsEqual) {
                final Object[] objects = this.objects;
                final Object[] otherObjects = other.objects;
                final int size = this.count;

                int valueIndex = 0;
                final boolean valuesEqual;
                while (true) {
                    if (valueIndex >= size) {
                        valuesEqual = true;
                        break;
                    }
                    if (!objects[valueIndex].equals(otherObjects[valueIndex])) {
                        valuesEqual = false;
                        break;
                    }

                    ++valueIndex;
                }
                return valuesEqual;
            }
        }

        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes count, then the tags, then the value hashes, over the same entries equals
        // compares; an empty set hashes to (527·31 + 17)·31 + 17 = 506991.
        final int result = (this.count + 527) * 31;
        final int[] tags = this.tags;
        int tagsHash = 17;

        for (int i = 0; i < this.count; ++i) {
            tagsHash = tagsHash * 31 + tags[i];
        }

        final int result1 = (result + tagsHash) * 31;
        int objectsHash = 17;
        final Object[] objects = this.objects;

        for (int i = 0; i < this.count; ++i) {
            objectsHash = objectsHash * 31 + objects[i].hashCode();
        }

        return result1 + objectsHash;
    }

    public final void makeImmutable() {
        this.mutable = false;
    }

    public final void writeTo(final ProtoWriter writer) throws ProtoSizes.WriteException {
        // An empty set writes nothing.
        if (this.count == 0) return;
        // Fields are written in stored order when the writer reports f.e.k, and last to first
        // otherwise.
        if (writer.fieldOrder() == f.e.k) {
            for (int i = 0; i < this.count; ++i) {
                writeField(this.tags[i], this.objects[i], writer);
            }

        } else {
            for (int i = this.count - 1; i >= 0; --i) {
                writeField(this.tags[i], this.objects[i], writer);
            }

        }
    }

    public static void writeField(final int tag, final Object obj, final ProtoWriter writer)
            throws ProtoSizes.WriteException {
        // For tag 18, the field number is 18 >>> 3 = 2 and the wire type is 18 & 7 = 2, so the
        // value is written as bytes.
        int fieldNumber = tag >>> 3;
        switch (tag & 7) {
            case 0:
                writer.writeInt64(fieldNumber, (Long) obj);
                break;
            case 1:
                writer.writeFixed64(fieldNumber, (Long) obj);
                break;
            case 2:
                writer.writeBytes(fieldNumber, (ByteString) obj);
                break;
            case 3:
                // Under f.e.l the group markers are emitted end first and start last, mirroring
                // the other branch.
                if (writer.fieldOrder() == f.e.l) {
                    writer.writeEndGroup(fieldNumber);
                    ((UnknownFieldSet) obj).writeTo(writer);
                    writer.writeStartGroup(fieldNumber);
                } else {
                    writer.writeStartGroup(fieldNumber);
                    ((UnknownFieldSet) obj).writeTo(writer);
                    writer.writeEndGroup(fieldNumber);
                }
                break;
            case 5:
                writer.writeFixed32(fieldNumber, (Integer) obj);
                break;
            // Wire type 4 marks a group end, which is never stored as a value; it and unknown
            // types throw.
            case 4:
            default:
                throw new RuntimeException(ProtoErrors.unsupportedWireTypeMessage());
        }
    }

    public final void print(StringBuilder builder, int indent) {
        for (int i = 0; i < this.count; ++i) {
            // Only the field number is printed as the label; the wire type is dropped.
            int fieldNumber = this.tags[i] >>> 3;
            com.google.android.gms.internal.clearcut.i.b(builder, indent, String.valueOf(fieldNumber), this.objects[i]);
        }
    }

    /**
     * Writes each value through writeObject by field number, reversing the order when the writer
     * reports f.e.l.
     */
    public final void writeAllFields(ProtoWriter writer) throws ProtoSizes.WriteException {
        int i;
        if (writer.fieldOrder() == f.e.l) {
            for (i = this.count - 1; i >= 0; --i) {
                writer.writeObject(this.tags[i] >>> 3, this.objects[i]);
            }
        } else {
            for (i = 0; i < this.count; ++i) {
                writer.writeObject(this.tags[i] >>> 3, this.objects[i]);
            }
        }

    }

    public final int getSerializedSize() {
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        }

        size = 0;

        for (int i = 0; i < this.count; ++i) {
            int tag = this.tags[i];
            int fieldNumber = tag >>> 3;
            int fieldSize;
            switch (tag & 7) {
                case 0:
                    fieldSize = ProtoSizes.sizeVarint64(fieldNumber, (Long) this.objects[i]);
                    break;
                case 1:
                    fieldSize = ProtoSizes.sizeFixed64(fieldNumber, (Long) this.objects[i]);
                    break;
                case 2:
                    fieldSize = ProtoSizes.sizeBytes(fieldNumber, (ByteString) this.objects[i]);
                    break;
                case 3:
                    // A group costs its tag twice, for the start and end markers, plus the nested
                    // set's own size.
                    fieldSize = ProtoSizes.sizeTag(fieldNumber) * 2 + ((UnknownFieldSet) this.objects[i]).getSerializedSize();
                    break;
                case 4:
                default:
                    throw new IllegalStateException(ProtoErrors.unsupportedWireTypeMessage());
                case 5:
                    fieldSize = ProtoSizes.sizeFixed32(fieldNumber, (Integer) this.objects[i]);
                    break;
            }

            size += fieldSize;
        }

        this.memoizedSize = size;
        return size;
    }

    /**
     * Casts every value to ByteString and sums sizeBytesField by field number, storing the total
     * in the same memoizedSize cache.
     */
    public final int getSerializedSizeAsBytes() {
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        } else {
            size = 0;

            for (int i = 0; i < this.count; ++i) {
                size += ProtoSizes.sizeBytesField(this.tags[i] >>> 3, (ByteString) this.objects[i]);
            }

            this.memoizedSize = size;
            return size;
        }
    }

}
