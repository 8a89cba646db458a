/*
 * A protobuf-lite style message holding a device id, title, active, paused and ready flags, and a
 * DeviceSettings config. Presence bits in flags: 1 for id, 2 for the title set through setTitle,
 * 32 for config. newBuilder creates a StatusBuilder from the registered default instance.
 */
package unnamed;

public final class DeviceStatus extends ProtoMessageBase<DeviceStatus, StatusBuilder> implements ProtoMessage {
    private static final DeviceStatus DEFAULT_INSTANCE;
    private DeviceSettings config;
    private int flags;
    private int id;
    private boolean active;
    private boolean paused;
    private boolean ready;
    private String title = "";

    static {
        DeviceStatus deviceStatus = new DeviceStatus();
        DEFAULT_INSTANCE = deviceStatus;
        ProtoMessageBase.registerDefaultInstance(DeviceStatus.class, deviceStatus);
    }

    public final String getTitle() {
        return this.title;
    }

    /**
     * Sets bit 2, then stores the title as given; only this setter touches that bit here.
     */
    public static void setTitle(DeviceStatus deviceStatus, String str) {
        deviceStatus.flags |= 2;
        deviceStatus.title = str;
    }

    public static StatusBuilder newBuilder() {
        // createBuilder comes from ProtoMessageBase; the cast relies on dynamicMethod case 5
        // producing a StatusBuilder.
        return (StatusBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static DeviceStatus getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final boolean isActive() {
        return this.active;
    }

    public final boolean isReady() {
        return this.ready;
    }

    public final boolean isPaused() {
        return this.paused;
    }

    public final boolean hasId() {
        return (this.flags & 1) != 0;
    }

    public final boolean hasConfig() {
        return (this.flags & 32) != 0;
    }

    // Dispatches the generated message operations by their method number
    @Override
    public final Object dynamicMethod(int i, Object arg0, Object arg1) {
        // Same numbering as DeviceSettings: 1 gives byte 1, 3 message info, 4 a new message, 5 a
        // new StatusBuilder, 6 DEFAULT_INSTANCE, and anything else null.
        if (i - 1 != 0) {
            if (i != 3) {
                if (i == 4) {
                    return new DeviceStatus();
                }
                if (i == 5) {
                    return new StatusBuilder(null);
                }
                if (i != 6) {
                    return null;
                }
                return DEFAULT_INSTANCE;
            }
            return ProtoMessageBase.newMessageInfo(DEFAULT_INSTANCE,
                    "", new Object[]{"", "", "", "", "", "", ""});
        }
        return (byte) 1;
    }

    /**
     * Returns 0 when no id was set; hasId tells an unset id apart from an explicit 0.
     */
    public final int getId() {
        return this.id;
    }


    /**
     * An unset config returns DeviceSettings' shared default instance, so each call without config
     * gives the same object.
     */
    public final DeviceSettings getConfig() {
        DeviceSettings defaultInstanceForType = this.config;
        return defaultInstanceForType == null ? DeviceSettings.getDefaultInstanceForType() : defaultInstanceForType;
    }


}
