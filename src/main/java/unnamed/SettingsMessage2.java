/*
 * A protocol-buffer lite message holding a sequence number, two WorkoutSummary messages and an
 * enabled flag. bitField0 records which fields were set. The static setters write a field together
 * with its presence bit. The getters return the field, substituting WorkoutSummary's shared
 * default when a message is unset. dynamicMethod answers the runtime's numbered requests, and the
 * static block creates and registers the default instance that newBuilder starts from.
 */
package unnamed;

public final class SettingsMessage2 extends ProtoMessageBase<SettingsMessage2, SettingsMessage2Builder> implements MessageLiteOrBuilder {
	private static final SettingsMessage2 DEFAULT_INSTANCE;
	/**
	 * Presence bits: 1 is sequence, 2 is primaryMessage, 4 is secondaryMessage and 8 is enabled.
	 * There is no has-method for bit 2.
	 */
	private int bitField0;
	private int sequence;
	private WorkoutSummary primaryMessage;
	private WorkoutSummary secondaryMessage;
	private boolean enabled;

	public static void setSequence(SettingsMessage2 message, int sequence) {
		message.sequence = sequence;
		message.bitField0 |= 1;
	}

	public static void setPrimaryMessage(SettingsMessage2 message, WorkoutSummary primaryMessage) {
		// getClass() acts as a null check, so a null primaryMessage throws NullPointerException
		// before anything is written.
		primaryMessage.getClass();
		message.primaryMessage = primaryMessage;
		message.bitField0 |= 2;
	}

	public static void setSecondaryMessage(SettingsMessage2 message, WorkoutSummary secondaryMessage) {
		message.secondaryMessage = secondaryMessage;
		message.bitField0 |= 4;
	}

	public static void setEnabled(SettingsMessage2 message, boolean enabled) {
		message.enabled = enabled;
		message.bitField0 |= 8;
	}

	public static SettingsMessage2Builder newBuilder() {
		return (SettingsMessage2Builder)SettingsMessage2.DEFAULT_INSTANCE.toBuilder();
	}

	public static SettingsMessage2 getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	public final int getSequence() {
		return this.sequence;
	}

	public final WorkoutSummary getPrimaryMessage() {
		WorkoutSummary primaryMessage = this.primaryMessage;
		// Never returns null. An unset message yields the shared default instance, so check the
		// presence bit to tell the two apart.
		return primaryMessage == null ? WorkoutSummary.getDefaultInstanceShared() : primaryMessage;
	}

	public final WorkoutSummary getSecondaryMessage() {
		WorkoutSummary secondaryMessage = this.secondaryMessage;
		return secondaryMessage == null ? WorkoutSummary.getDefaultInstanceShared() : secondaryMessage;
	}

	public final boolean getEnabled() {
		return this.enabled;
	}

	public final boolean hasSequence() {
		return (this.bitField0 & 1) != 0;
	}

	public final boolean hasEnabled() {
		return (this.bitField0 & 8) != 0;
	}

	public final boolean hasSecondaryMessage() {
		return (this.bitField0 & 4) != 0;
	}

	@Override
	public final Object dynamicMethod(int method, Object arg1, Object arg2) {
		// Shifts to a zero-based index. Method 1 returns byte 1, 2 returns null, 3 returns message
		// info, 4 a new empty message, 5 a new builder and 6 the default instance; any other
		// number returns null.
		int index = method - 1;
		switch(index) {
			case 0:
				return (byte)1;
			case 1:
				return null;
			case 2:
				Object[] objects = new Object[]{"", "", "", "", ""};
				return ProtoMessageBase.newMessageInfo(SettingsMessage2.DEFAULT_INSTANCE, "", objects);
			case 3:
				return new SettingsMessage2();
			case 4:
				return new SettingsMessage2Builder(null);
			case 5:
				return SettingsMessage2.DEFAULT_INSTANCE;
			default:
				return null;
		}
	}

	static {
		// Created once at class load and registered with ProtoMessageBase under this class, so
		// getDefaultInstance and newBuilder always find it set.
		SettingsMessage2 instance = new SettingsMessage2();
		DEFAULT_INSTANCE = instance;
		ProtoMessageBase.registerDefaultInstance(SettingsMessage2.class, DEFAULT_INSTANCE);
	}
}
