package unnamed;

/**
 * Builds a DeviceSettings message starting from its default instance; setPayload writes the given
 * string as the message's label.
 */
public final class PayloadBuilder extends GeneratedMessageBuilder<DeviceSettings, PayloadBuilder> implements MessageAccessor {
    public PayloadBuilder() {
        super(DeviceSettings.getDefaultInstance());
    }

    public PayloadBuilder(BuilderToken token) {
        super(DeviceSettings.getDefaultInstance());
    }

    public final PayloadBuilder setPayload(final String label) {
        // Once the builder has been built, copyOnWrite runs before the change and the flag is
        // cleared, so later setters skip the copy.
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }

        DeviceSettings.setLabel((DeviceSettings) instance, label);
        return (PayloadBuilder) this;
    }
}
