package unnamed;

import pelsanor.connect.web.useraccount.UserAccountResponse;
import pelsanor.connect.web.useraccount.UserAccountService;

public final class UserAccountStoreFactory implements UserEmailSceneFactory {

	public final UserAccountService userAccountService;

	public UserAccountStoreFactory(UserAccountService userAccountService) {
		Intrinsics.g(userAccountService, "userAccountService");
		this.userAccountService = userAccountService;
	}

	@Override
	public UserEmailScene createStore(UserEmailScene.UserEmailListener listener) {
		Intrinsics.g(listener, "listener");
		return new UserEmailScene(new UserAccountDataSource(userAccountService), listener);
	}

	public static final class UserAccountDataSource implements EmailSource {

		public final UserAccountService userAccountService;

		public UserAccountDataSource(UserAccountService userAccountService) {
			Intrinsics.g(userAccountService, "userAccountService");
			this.userAccountService = userAccountService;
		}

		@Override
		public Observable<Option<EmailAddress>> observe() {
			Observable observable = userAccountService.getUserAccount().map(mo -> toUserAccountState(mo)).toObservable();
			Intrinsics.f(observable, "userAccountService.getUs\u2026          .toObservable()");
			return observable;
		}

		public static final Option<EmailAddress> toUserAccountState(LoadState loadState) {
			Intrinsics.g(loadState, "");
			return loadState instanceof LoadState.Success
					? OptionKt.toOption(((UserAccountResponse) ((LoadState.Success) loadState).getValue()).getEmail())
					: Option.Companion.empty();
		}
	}
}
