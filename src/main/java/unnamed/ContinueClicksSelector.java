/*
 * Single-argument function that maps a password screen to its continue-click stream;
 * PasswordAdapterDelegate passes the shared INSTANCE to whenAvailable when it subscribes.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import io.reactivex.Observable;

public final class ContinueClicksSelector extends Lambda<Observable<Password>> implements Function1<PasswordScreen,
				Observable<Password>> {
	public static final ContinueClicksSelector INSTANCE = new ContinueClicksSelector();

	public ContinueClicksSelector() {
		super(1);
	}

	@Override
	public final Observable<Password> invoke(PasswordScreen it) {
		Intrinsics.checkNotNullParameter(it, "it");
		return it.getContinueClicks();
	}
}
