/*
 * Message class whose behaviour is chosen by a numbered dispatch method on the shared base, with a
 * single default instance registered when the class loads. Dispatch ids return a constant byte,
 * message info built from the default instance, a new message, a new builder or the default
 * instance; any other id gives null. The two string fields start empty and are read through plain
 * getters.
 */
package unnamed;

public final class TrainingProgramMessage extends
		ProtoMessageBase<TrainingProgramMessage, TrainingProgramMessageBuilder>
		implements ProtoMessageOrBuilder {
	private int bitField0;
	private String firstValue_ = "";
	private String secondValue_ = "";
	private static final TrainingProgramMessage DEFAULT_INSTANCE;

	public static TrainingProgramMessage getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	@Override
	public final Object dispatchMethod(final int id, final Object arg0, final Object arg1) {
		switch (id) {
			case 1:
				return (byte) 1;
			case 3:
				Object[] objects = {"", "", ""};
				return newMessageInfo(DEFAULT_INSTANCE, "", objects);
			case 4:
				return new TrainingProgramMessage();
			case 5:
				return new TrainingProgramMessageBuilder(null);
			case 6:
				return DEFAULT_INSTANCE;
			default:
				return null;
		}
	}

	static {
		DEFAULT_INSTANCE = new TrainingProgramMessage();
		ProtoMessageBase.registerDefaultInstance(TrainingProgramMessage.class, DEFAULT_INSTANCE);
	}

	public final String getFirstValue() {
		return this.firstValue_;
	}

	public final String getSecondValue() {
		return this.secondValue_;
	}
}
