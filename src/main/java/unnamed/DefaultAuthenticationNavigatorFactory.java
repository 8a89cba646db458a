/*
 * Builds the authentication navigation from a context, a database and a web service factory,
 * creating fresh collaborators on every create call. The one-argument create passes null
 * navigation options to the two-argument one. Each call makes one SessionTokenStore over a
 * database-backed UserTokenStore and hands that same instance to the data sources,
 * AccountRegistrar and UserAccountCreator.
 */
package unnamed;

import android.content.Context;
import kotlin.jvm.internal.Intrinsics;

public final class DefaultAuthenticationNavigatorFactory implements AuthNavigationFactory, AuthenticationNavigatorFactory {
	public final Context context;
	public final Database2<TrainingDatabase> database;
	public final AppServices webServiceFactory;

	public DefaultAuthenticationNavigatorFactory(Context context, Database2<TrainingDatabase> database, AppServices webServiceFactory) {
		Intrinsics.checkNotNullParameter(context, "context");
		Intrinsics.checkNotNullParameter(database, "database");
		Intrinsics.checkNotNullParameter(webServiceFactory, "webServiceFactory");
		this.context = context;
		this.database = database;
		this.webServiceFactory = webServiceFactory;
	}

	@Override
	public AuthNavigation create(AuthNavigation.AuthFlowListener listener) {
		return create(listener, null);
	}

	@Override
	public AuthNavigation create(AuthNavigation.AuthFlowListener listener, NavOptions navOptions) {
		// Only the listener is null-checked, so navOptions may be null.
		Intrinsics.checkNotNullParameter(listener, "listener");
		SessionTokenStore sessionTokenStore = new SessionTokenStore(new UserTokenStore(this.database));
		AuthDataSources sources = new AuthDataSources(new LoginRemoteSource(this.webServiceFactory), new RegistrationRemoteSource(this.webServiceFactory), sessionTokenStore);
		// A new QR code is generated on every create call. The leading false is passed as a fixed
		// argument.
		return AuthNavigation.Factory.create(false, sources.getLoginSource(), sources.getAccountSource(), new EmailValidator(this.webServiceFactory), new AccountRegistrar(this.webServiceFactory, sessionTokenStore), new UserAccountCreator(new QrCodeGenerator().createQrCode(), this.webServiceFactory, new QrCodeAuthenticator(), sessionTokenStore), new ContextStore(this.context), listener, navOptions);
	}
}
