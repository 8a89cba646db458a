package unnamed;

/**
 * Singleton selector that hands whenAvailable the up-click stream of a PasswordScreen.
 */
public final class UpClicksSelector extends Lambda<Observable<Unit>> implements Function1<PasswordScreen,
				Observable<Unit>> {
	public static final UpClicksSelector INSTANCE = new UpClicksSelector();

	public UpClicksSelector() {
		super(1);
	}

	@Override
	public final Observable<Unit> invoke(PasswordScreen it) {
		Intrinsics.checkNotNullParameter(it, "it");
		return it.getUpClicks();
	}
}
