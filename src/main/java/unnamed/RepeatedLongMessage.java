/*
 * A protocol-buffer-style message holding an optional int with a presence bit and a repeated list
 * of longs. Static helpers change an instance directly, builders come from the registered default
 * instance, and dynamicMethod answers framework requests for instances, builders and schema info.
 */
package unnamed;

import java.util.List;

public final class RepeatedLongMessage extends ProtoMessageBase<RepeatedLongMessage, RepeatedLongMessageBuilder> implements ProtoMessageOrBuilder {
    /**
     * Bit 0x1 records whether startValue was set, so a value of 0 can still be told apart from
     * unset.
     */
    private int bitField;
    private int startValue;
    /**
     * Starts as the shared empty list and is replaced by a mutable copy on the first add.
     */
    private ProtoLongList values = ProtoMessageBase.emptyLongList();
    private static final RepeatedLongMessage DEFAULT_INSTANCE;
    static {
        RepeatedLongMessage defaultInstance = new RepeatedLongMessage();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoMessageBase.registerDefaultInstance(RepeatedLongMessage.class, defaultInstance);
    }

    public static void setStartValue(final RepeatedLongMessage message, final int startValue) {
        message.bitField |= 0x1;
        message.startValue = startValue;
    }

    public static void addAllValues(final RepeatedLongMessage message, final Iterable iterable) {
        ProtoLongList values;
        // Copies before adding when the current list is not modifiable, so the shared empty list
        // is never changed in place.
        if (!(values = message.values).isModifiable()) {
            message.values = ProtoMessageBase.mutableCopy(values);
        }
        ProtoCollections.addAll(iterable, message.values);
    }

    public static RepeatedLongMessageBuilder newBuilder() {
        return (RepeatedLongMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static RepeatedLongMessage getDefaultInstance() {
        return RepeatedLongMessage.DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(final int method, final Object arg0, final Object arg1) {
        // Dispatches on method minus one: 0 returns byte 1, 2 message info, 3 a new message, 4 a
        // new builder, 5 the default instance, and anything else null.
        switch (method - 1) {
            default: {
                return null;
            }
            case 5: {
                return RepeatedLongMessage.DEFAULT_INSTANCE;
            }
            case 2: {
                return ProtoMessageBase.newMessageInfo(RepeatedLongMessage.DEFAULT_INSTANCE, "", new Object[] { "", "", "" });
            }
            case 3: {
                return new RepeatedLongMessage();
            }
            case 4: {
                return new RepeatedLongMessageBuilder(null);
            }
            case 0: {
                return (byte)1;
            }
        }
    }

    public final List<Long> getValuesList() {
        return this.values;
    }

    public final int getValuesCount() {
        return this.values.size();
    }

    public final boolean hasStartValue() {
        return (this.bitField & 0x1) != 0x0;
    }

    public final int getStartValue() {
        return this.startValue;
    }

    public final long getValue(final int index) {
        return this.values.getLong(index);
    }

}
