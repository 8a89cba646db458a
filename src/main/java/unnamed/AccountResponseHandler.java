package unnamed;

import pelsanor.connect.web.useraccount.UserAccountResponse;

public final class AccountResponseHandler extends LambdaBase implements UnaryFunction {
	public static final AccountResponseHandler INSTANCE = new AccountResponseHandler();

	public AccountResponseHandler() {
		super(1);
	}

	public final void handle(UserAccountResponse response) {
		NullChecks.checkParameter(response, "response");
		InsiderStatus.INSTANCE.setInsider(response.isInsider());
	}

	@Override
	public Object invoke(Object p1) {
		handle((UserAccountResponse) p1);
		return VoidResult.INSTANCE;
	}
}
