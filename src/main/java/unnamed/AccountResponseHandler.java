/*
 * Singleton one-argument function that copies the insider flag of a user account response into the
 * shared InsiderStatus singleton; invoke casts its argument, calls handle, and returns Unit.
 */
package unnamed;

import pelsanor.connect.web.useraccount.UserAccountResponse;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class AccountResponseHandler extends Lambda implements Function1 {
	public static final AccountResponseHandler INSTANCE = new AccountResponseHandler();

	public AccountResponseHandler() {
		super(1);
	}

	public final void handle(UserAccountResponse response) {
		Intrinsics.checkNotNullParameter(response, "response");
		InsiderStatus.INSTANCE.setInsider(response.isInsider());
	}

	@Override
	public Object invoke(Object p1) {
		handle((UserAccountResponse) p1);
		return Unit.INSTANCE;
	}
}
