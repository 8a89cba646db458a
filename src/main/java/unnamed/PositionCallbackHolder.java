package unnamed;

public final class PositionCallbackHolder {

	public int position;

	public Function1<SchemaDriver, Unit> callback;

	public PositionCallbackHolder() {
	}

	public final int getPosition() {
		return this.position;
	}

	public final Function1<SchemaDriver, Unit> getCallback() {
		return this.callback;
	}
}
