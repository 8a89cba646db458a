/*
 * Protobuf-lite style message holding a name, two booleans and a count, with a shared default
 * instance registered in a static block. isComplete, isPaused and isFinished read bits of
 * bitField0 instead of stored fields. setName sets bit 1 to record that a name was given.
 * dynamicMethod returns, by numeric code, a constant, message info built from the default
 * instance, a new message, a new builder or the default instance, and null for any other code.
 */
package unnamed;

public final class StatusMessage extends ProtoMessageBase<StatusMessage, GeneratedMessageBuilder> implements MessageLiteOrBuilder {
    private static final StatusMessage DEFAULT_INSTANCE = new StatusMessage();
    private int bitField0;
    private String name = "";
    private boolean running;
    private boolean active;
    private int count;

    public final boolean isActive() { return this.active; }

    public final boolean isRunning() { return this.running; }

    /**
     * Bits 2, 4 and 8 of bitField0 back these three flags, while bit 1 belongs to name.
     */
    public final boolean isComplete() { return (this.bitField0 & 2) != 0; }

    public final boolean isPaused() { return (this.bitField0 & 4) != 0; }

    public final boolean isFinished() { return (this.bitField0 & 8) != 0; }

    static {
        registerDefaultInstance(StatusMessage.class,
                DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method) {
            case 1:
                return (byte) 1;

            case 3:
                Object[] objects = new Object[5];
                // All five slots share one string reference.
                objects[0] = objects[1] = objects[2] = objects[3] = objects[4] = "";
                return newMessageInfo(DEFAULT_INSTANCE,
                        "",
                        objects);
            case 4:
                return new StatusMessage();

            case 5:
                return new GeneratedMessageBuilder(null);

            case 6:
                return DEFAULT_INSTANCE;

            default:
                return null;
        }
    }

    public final String getName() {
        return this.name;
    }

    public final int getCount() {
        return this.count;
    }

    public static StatusMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setName(final StatusMessage message, final String name) {
        // getClass throws NullPointerException on a null name before the message is changed.
        name.getClass();
        message.bitField0 |= 1;
        message.name = name;
    }
}
