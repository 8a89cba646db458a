package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import io.reactivex.Observable;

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
