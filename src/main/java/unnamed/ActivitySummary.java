/*
 * Holds a protobuf-lite style message with status flags, a settings sub-message, a list of
 * DeviceSettings, a name and a version, and tracks field presence as bits in bitField0. The static
 * setters change an instance in place, and setItem copies the item list before its first write if
 * that list is not modifiable. dispatch answers the runtime's numbered requests for the default
 * instance, new instances, builders and schema info. The static block must run first, because
 * newBuilder and getDefaultInstance both read DEFAULT_INSTANCE.
 */
package unnamed;

import java.util.List;

public final class ActivitySummary extends
        ProtoMessageBase<ActivitySummary, ElementBuilder> implements MessageLiteOrBuilder {
    private static final ActivitySummary DEFAULT_INSTANCE;
    /**
     * Presence bits: 1 is read by hasVersion, 2 is set by setName, 8 is read by hasSettings and 64
     * is read by hasExtra.
     */
    private int bitField0;
    private boolean active;
    private boolean cancelled;
    private boolean completed;
    private boolean inProgress;
    private SettingsMessage settings;
    private ProtoList<DeviceSettings> items;
    private String name;
    private int version;

    public static ElementBuilder newBuilder() {
        return (ElementBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public ActivitySummary() {
        name = "";
        // The list starts as the emptyList result, so setItem checks whether it is modifiable
        // before writing to it.
        items = emptyList();
    }

    public static void setName(ActivitySummary summary, String name) {
        summary.bitField0 |= 2;
        summary.name = name;
    }

    public static void setItem(ActivitySummary summary, int index, DeviceSettings item) {
        // Throws a NullPointerException for a null item before the list is touched.
        item.getClass();
        ProtoList<DeviceSettings> currentItems = summary.items;
        // Copy-on-write: a list that is not modifiable is replaced by a mutable copy, so writes
        // never reach a list shared with other holders.
        if (!currentItems.isModifiable()) {
            summary.items = mutableCopy(currentItems);
        }
        summary.items.set(index, item);
    }

    public final boolean getInProgress() {
        return this.inProgress;
    }

    public final boolean getCompleted() {
        return this.completed;
    }

    public final boolean getActive() {
        return this.active;
    }

    public final List<DeviceSettings> getItems() {
        return this.items;
    }

    public final DeviceSettings getItem(int index) {
        return this.items.get(index);
    }

    public final int getItemCount() {
        return this.items.size();
    }

    public final boolean hasSettings() {
        return (this.bitField0 & 8) != 0;
    }

    public final SettingsMessage getSettings() {
        // Never returns null: an unset field gives SettingsMessage's default, and bit 8 is not
        // consulted.
        SettingsMessage current = this.settings;
        return current != null ? current : SettingsMessage.getDefault();
    }

    public final boolean hasVersion() {
        return (this.bitField0 & 1) != 0;
    }

    public final int getVersion() {
        return this.version;
    }

    public final String getName() {
        return this.name;
    }

    public final boolean hasExtra() {
        return (this.bitField0 & 64) != 0;
    }

    @Override
    public final Object dispatch(int method, Object arg0, Object arg1) {
        Object result;
        // Request codes are offset by one: 1 gives byte 1, 3 gives schema info, 4 a new instance,
        // 5 a new builder and 6 the default instance, while 2 and any other code give null. For
        // example, dispatch(4, …) hits case 3 and returns a fresh ActivitySummary.
        switch (method - 1) {
            case 0:
                result = (byte) 1;
                break;
            case 1:
            default:
                result = null;
                break;
            case 2:
                result = newMessageInfo(DEFAULT_INSTANCE,
                                     "", new Object[]{"", "", "", "", DeviceSettings.class, "", "", "", "", ""});
                break;
            case 3:
                result = new ActivitySummary();
                break;
            case 4:
                result = new ElementBuilder(null);
                break;
            case 5:
                result = DEFAULT_INSTANCE;
        }

        return result;
    }

    static {
        // Builds and registers the single default instance when the class loads; newBuilder calls
        // createBuilder on it.
        ActivitySummary instance = new ActivitySummary();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(ActivitySummary.class, instance);
    }

    public static ActivitySummary getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
