/*
 * Creates the user email scene with a data source built on the user account service. The source
 * maps the service's result so that a successful load gives the email wrapped in an Option, which
 * is empty when the email is null. Any result other than success gives an empty Option, so
 * subscribers never see a load error, only a missing email.
 */
package unnamed;

import pelsanor.connect.web.useraccount.UserAccountResponse;
import pelsanor.connect.web.useraccount.UserAccountService;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Observable;
import arrow.core.Option;
import arrow.core.OptionKt;

public final class UserAccountStoreFactory implements UserEmailSceneFactory {

	public final UserAccountService userAccountService;

	public UserAccountStoreFactory(UserAccountService userAccountService) {
		Intrinsics.checkNotNullParameter(userAccountService, "userAccountService");
		this.userAccountService = userAccountService;
	}

	@Override
	public UserEmailScene createStore(UserEmailScene.UserEmailListener listener) {
		Intrinsics.checkNotNullParameter(listener, "listener");
		// Each store gets a new data source over the same account service.
		return new UserEmailScene(new UserAccountDataSource(userAccountService), listener);
	}

	public static final class UserAccountDataSource implements EmailSource {

		public final UserAccountService userAccountService;

		public UserAccountDataSource(UserAccountService userAccountService) {
			Intrinsics.checkNotNullParameter(userAccountService, "userAccountService");
			this.userAccountService = userAccountService;
		}

		@Override
		public Observable<Option<EmailAddress>> observe() {
			// The result is mapped before toObservable, so the stream emits Options and never raw
			// load results.
			Observable observable = userAccountService.getUserAccount().map(mo -> toUserAccountState(mo)).toObservable();
			Intrinsics.checkNotNullExpressionValue(observable, "userAccountService.getUs\u2026          .toObservable()");
			return observable;
		}

		public static final Option<EmailAddress> toUserAccountState(Result4 loadState) {
			Intrinsics.checkNotNullParameter(loadState, "");
			// toOption gives an empty Option for a null email, so a missing email and a failed
			// load look the same downstream.
			return loadState instanceof Result4.Success
					? OptionKt.toOption(((UserAccountResponse) ((Result4.Success) loadState).getValue()).getEmail())
					: Option.Companion.empty();
		}
	}
}
