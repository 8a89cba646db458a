/*
 * Protocol-buffer style message with two optional fields, count and timestamp, whose presence is
 * tracked in a bit field: bit 1 for count, bit 2 for timestamp. A single default instance, created
 * and registered in the static initializer, backs newBuilder, getDefaultInstance and the runtime's
 * requests in dynamicMethod. The static setters change the given message in place and mark the
 * field as present.
 */
package unnamed;

public final class StatusMessage extends ProtoMessageBase<StatusMessage, StatusMessageBuilder> implements ProtoMessageOrBuilder {
    private static final StatusMessage DEFAULT_INSTANCE;

    private int bitField0;
    private int count;
    private long timestamp;

    public static void setCount(StatusMessage message, int count) {
        // The presence bit is set even for a zero count, so hasCount is true after any setCount
        // call.
        message.bitField0 |= 1;
        message.count = count;
    }

    public static void setTimestamp(StatusMessage message, long timestamp) {
        message.bitField0 |= 2;
        message.timestamp = timestamp;
    }

    public static StatusMessageBuilder newBuilder() {
        return (StatusMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static StatusMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final boolean hasTimestamp() {
        // After only setTimestamp, bitField0 is 2, so hasTimestamp is true and hasCount is false.
        return (this.bitField0 & 2) != 0;
    }

    public final boolean hasCount() {
        return (this.bitField0 & 1) != 0;
    }

    // Answers the message runtime's requests, selected by the method index.
    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Shifting by one maps the runtime's method index 1 to case 0 and so on; any index outside
        // these cases returns null.
        switch (method - 1) {
            default:
                return null;
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = new Object[]{"", "", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                // A fresh empty message, separate from the shared default instance.
                return new StatusMessage();
            case 4:
                return new StatusMessageBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    public final int getCount() {
        return this.count;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    static {
        // Runs when the class loads, so DEFAULT_INSTANCE is set before newBuilder or
        // getDefaultInstance can use it.
        StatusMessage guide = new StatusMessage();
        DEFAULT_INSTANCE = guide;
        registerDefaultInstance(StatusMessage.class, guide);
    }
}
