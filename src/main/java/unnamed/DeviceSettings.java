/*
 * A protobuf-lite style message built on ProtoMessageBase, holding a label, an enabled flag and
 * timing and options submessages. Field presence lives in the flags bitfield: hasId reads bit 1,
 * hasTimeout bit 2, hasInterval bit 4 and hasLabel bit 8. The static block creates and registers
 * the shared default instance, which getDefaultInstance and getDefaultInstanceForType both return.
 */
package unnamed;

public final class DeviceSettings extends ProtoMessageBase<DeviceSettings, PayloadBuilder> implements ProtoMessage {
    private static final DeviceSettings DEFAULT_INSTANCE;
    private int flags;
    private AttributeCondition timing;
    private SettingsMessage options;

    private boolean enabled;
    private String label = "";

    static {
        DeviceSettings deviceSettings = new DeviceSettings();
        DEFAULT_INSTANCE = deviceSettings;
        ProtoMessageBase.registerDefaultInstance(DeviceSettings.class, deviceSettings);
    }

    public final String getLabel() {
        return this.label;
    }
    /**
     * Sets bit 8 so hasLabel reports true afterwards, then stores the string as given.
     */
    public static void setLabel(DeviceSettings deviceSettings, String str) {
        deviceSettings.flags |= 8;
        deviceSettings.label = str;
    }
    public static DeviceSettings getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
    public final boolean isEnabled() {
        return this.enabled;
    }
    public final boolean hasInterval() {
        return (this.flags & 4) != 0;
    }
    public final boolean hasTimeout() {
        return (this.flags & 2) != 0;
    }
    public final boolean hasLabel() {
        return (this.flags & 8) != 0;
    }
    public static DeviceSettings getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }
    public final boolean hasId() {
        return (this.flags & 1) != 0;
    }

    // Dispatches the generated message operations by their method number
    @Override
    public final Object dynamicMethod(int i, Object arg0, Object arg1) {
        // Dispatch: 1 returns byte 1; 3 builds message info from the default instance; 4 returns a
        // new empty message; 5 returns a new PayloadBuilder; 6 returns DEFAULT_INSTANCE. Any other
        // number, including 2, returns null.
        if (i - 1 != 0) {
            if (i != 3) {
                if (i == 4) {
                    return new DeviceSettings();
                }
                if (i == 5) {
                    return new PayloadBuilder(null);
                }
                if (i != 6) {
                    return null;
                }
                return DEFAULT_INSTANCE;
            }
            return ProtoMessageBase.newMessageInfo(DEFAULT_INSTANCE,
                    "", new Object[]{"", "", "", "", ""});
        }
        return (byte) 1;
    }
    /**
     * When options is unset, this returns the shared SettingsMessage default, so callers never get
     * null.
     */
    public final SettingsMessage getOptionsOrDefault() {
        SettingsMessage settingsMessage = this.options;
        return settingsMessage == null ? SettingsMessage.getDefault() : settingsMessage;
    }


    /**
     * Same fallback for timing: an unset field yields AttributeCondition's default instance
     * instead of null.
     */
    public final AttributeCondition getTimingOrDefault() {
        AttributeCondition attributeCondition = this.timing;
        return attributeCondition == null ? AttributeCondition.getDefaultInstance() : attributeCondition;
    }

    
}
