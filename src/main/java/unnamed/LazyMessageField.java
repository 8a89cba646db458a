/*
 * Holds a message as a parsed value, as serialized bytes, or as both, and converts between them on
 * demand. ensureValue fills a missing value with a given default and empty bytes. toBytes
 * serializes the value once and caches the result. setValue replaces the value and clears the
 * cached bytes so they are rebuilt on next use. The lazy paths re-check the volatile fields inside
 * the instance lock.
 */
package unnamed;

public class LazyMessageField {

    public volatile MessageValue value;
    public volatile ByteSequence bytes;

    static {
        ExtensionRegistries.getEmpty();
    }

    public final int getSerializedSize() {
        // Cached bytes take priority over the value. With neither set, the size is 0.
        if (bytes != null) {
            return bytes.size();
        }
        if (value != null) {
            return value.getSerializedSize();
        }
        return 0;
    }

    /**
     * Sets {@code value} to {@code defaultInstance} and the bytes to empty if no value is set yet.
     *
     * @return The value of {@code value} when this method completes.
     */
    public final MessageValue ensureValue(final MessageValue defaultInstance) {
        if (value == null) {
            synchronized (this) {
                if (value == null) {
                    try {
                        if (false) {
                            throw (MessageParseException) null;
                        }
                        value = defaultInstance;
                        bytes = ByteSequence.EMPTY;
                    } catch(MessageParseException e) {
                        // Falls back to the default instance.
                        value = defaultInstance;
                        bytes = ByteSequence.EMPTY;
                    }
                }
            }
        }
        return value;
    }

    public final MessageValue setValue(MessageValue newValue) {
        MessageValue originalValue = value;
        // Clearing the bytes stops toBytes and getSerializedSize from reporting the old
        // serialization. The previous value, possibly null, is returned.
        bytes = null;
        value = newValue;
        return originalValue;
    }

    /**
     * Returns the bytes backing this lazy field, serializing {@code value} if they are not set yet.
     */
    public final ByteSequence toBytes() {
        if (bytes != null) {
            return bytes;
        }
        synchronized (this) {
            if (bytes != null) {
                return bytes;
            }
            // A field with no value serializes to empty bytes. The result stays cached until
            // setValue clears it.
            bytes = value == null ? ByteSequence.EMPTY : value.toByteSequence();
            return bytes;
        }
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LazyMessageField)) {
            return false;
        }

        final LazyMessageField other = (LazyMessageField) obj;
        // The volatile fields are read once into locals so every branch works on the same
        // snapshot.
        final StatusProvider myValue = value;
        final StatusProvider otherValue = other.value;
        if (myValue == null && otherValue == null) {
            // Neither side is parsed, so the serialized forms are compared. A side without bytes
            // serializes as empty here.
            return toBytes().equals(other.toBytes());
        } else if (myValue != null && otherValue != null) {
            return myValue.equals(otherValue);
        } else if (myValue != null) {
            // Only this side is parsed. The other side gets a default taken from getStatus of this
            // value through ensureValue, which stores it in the other field, and then the two
            // values are compared.
            return myValue.equals(other.ensureValue(myValue.getStatus()));
        } else {
            return ensureValue(otherValue.getStatus()).equals(otherValue);
        }
    }

    @Override
    public int hashCode() {
        // A constant hash keeps equal fields hashing alike. Equality may compare values or bytes,
        // and neither form is always present.
        return 1;
    }
}
