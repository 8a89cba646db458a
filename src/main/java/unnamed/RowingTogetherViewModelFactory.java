package unnamed;

import android.content.Context;

import pelsanor.connect.web.timesync.ServerTimeService;

/**
 * Builds one RowingTogetherNavigator3 per listener. The shared connections, scanners and database
 * held here are wired into per-session factories.
 */
public final class RowingTogetherViewModelFactory implements RequestExecutor {
	public final RowingTogetherSessionToken rowingTogetherSessionToken;
	public final Context context;
	public final Database2<AppDatabase> database;
	public final AppServices webServiceFactory;
	public final ConnectionManager<ErgometerConnection> ergometerConnectionManager;
	public final ConnectionManager<HeartRateConnection> heartRateConnectionManager;
	public final ScanResultsProvider ergometerServiceScanner;
	public final ScanResultsProvider heartRateServiceScanner;
	public final EventTracker permissionInfoProvider;

	public RowingTogetherViewModelFactory(RowingTogetherSessionToken rowingTogetherSessionToken, Context context, Database2<AppDatabase> database, AppServices webServiceFactory, ConnectionManager<ErgometerConnection> ergometerConnectionManager, ConnectionManager<HeartRateConnection> heartRateConnectionManager, ScanResultsProvider ergometerServiceScanner, ScanResultsProvider heartRateServiceScanner, EventTracker permissionInfoProvider) {
		Intrinsics.g(rowingTogetherSessionToken, "rowingTogetherSessionToken");
		Intrinsics.g(context, "context");
		Intrinsics.g(database, "database");
		Intrinsics.g(webServiceFactory, "webServiceFactory");
		Intrinsics.g(ergometerConnectionManager, "ergometerConnectionManager");
		Intrinsics.g(heartRateConnectionManager, "heartRateConnectionManager");
		Intrinsics.g(ergometerServiceScanner, "ergometerServiceScanner");
		Intrinsics.g(heartRateServiceScanner, "heartRateServiceScanner");
		Intrinsics.g(permissionInfoProvider, "permissionInfoProvider");
		this.rowingTogetherSessionToken = rowingTogetherSessionToken;
		this.context = context;
		this.database = database;
		this.webServiceFactory = webServiceFactory;
		this.ergometerConnectionManager = ergometerConnectionManager;
		this.heartRateConnectionManager = heartRateConnectionManager;
		this.ergometerServiceScanner = ergometerServiceScanner;
		this.heartRateServiceScanner = heartRateServiceScanner;
		this.permissionInfoProvider = permissionInfoProvider;
	}

	@Override
	public RowingTogetherNavigator3 create(RowingTogetherNavigator3.RowingTogetherListener listener) {
		Intrinsics.g(listener, "listener");

		// Each create call gets its own scope. The same scope drives the server time flow below
		// and is passed on to the navigator.
		var coroutineScope = CoroutineScopeKt.a(Dispatchers.a());
		// A single ServerTimeSync is shared by ServerTimeUpdater and RowingTogetherSessionFactory,
		// so both see the same server time.
		var serverTimeSync = new ServerTimeSync(new WebServerTimeAdapter(ServerTimeService.factory.create()), 0, null, 6, null);
		// The server time flow is bound to the navigator's scope and uses the default sharing
		// policy.
		FlowKt.F(serverTimeSync.getServerTimeRepository().getServerTimeFlow(), coroutineScope, SharingPolicy.Companion.getDefault(), 0, 4, null);

		// DeviceConnectionProvider gets both connection managers and both scanners. Its
		// connected-devices checker queries the same database as the other factories.
		return new RowingTogetherNavigator3(
				new DatabaseFactory(database),
				new ServiceFactory6(context, database, webServiceFactory),
				new TogetherSessionFactory(rowingTogetherSessionToken, webServiceFactory),
				new ErgometerUsbConnectionFactory(context, ergometerConnectionManager),
				new DeviceConnectionProvider(context, new SqlHasConnectedDevicesChecker(QueriesFactory.create(database)), ergometerConnectionManager, heartRateConnectionManager, ergometerServiceScanner, heartRateServiceScanner, permissionInfoProvider),
				new RowingTogetherSessionFactory2(database),
				new ServerTimeUpdater(serverTimeSync, database),
				new RowingTogetherSessionFactory(serverTimeSync),
				listener,
				coroutineScope
		);
	}
}
