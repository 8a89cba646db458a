/*
 * Holds app-wide dependencies and, on each create call, wires a RowingTogetherNavigator3 from
 * them. Each call makes its own coroutine scope on Dispatchers.Default and its own ServerTimeSync.
 * ServerTimeUpdater and RowingTogetherSessionFactory share that ServerTimeSync, so both see one
 * time source. The listener and the scope go to the navigator as its last two arguments.
 */
package unnamed;

import android.content.Context;

import pelsanor.connect.web.timesync.ServerTimeService;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;

public final class RowingTogetherViewModelFactory implements RequestExecutor {
	public final RowingTogetherSessionToken rowingTogetherSessionToken;
	public final Context context;
	public final Database2<TrainingDatabase> database;
	public final AppServices webServiceFactory;
	public final ConnectionManager<ErgometerConnection> ergometerConnectionManager;
	public final ConnectionManager<HeartRateConnection> heartRateConnectionManager;
	public final ScanResultsProvider ergometerServiceScanner;
	/**
	 * Both scanners and both connection managers reach DeviceConnectionProvider; the ergometer
	 * manager also goes to ErgometerUsbConnectionFactory.
	 */
	public final ScanResultsProvider heartRateServiceScanner;
	public final EventTracker permissionInfoProvider;

	public RowingTogetherViewModelFactory(RowingTogetherSessionToken rowingTogetherSessionToken, Context context, Database2<TrainingDatabase> database, AppServices webServiceFactory, ConnectionManager<ErgometerConnection> ergometerConnectionManager, ConnectionManager<HeartRateConnection> heartRateConnectionManager, ScanResultsProvider ergometerServiceScanner, ScanResultsProvider heartRateServiceScanner, EventTracker permissionInfoProvider) {
		Intrinsics.checkNotNullParameter(rowingTogetherSessionToken, "rowingTogetherSessionToken");
		Intrinsics.checkNotNullParameter(context, "context");
		Intrinsics.checkNotNullParameter(database, "database");
		Intrinsics.checkNotNullParameter(webServiceFactory, "webServiceFactory");
		Intrinsics.checkNotNullParameter(ergometerConnectionManager, "ergometerConnectionManager");
		Intrinsics.checkNotNullParameter(heartRateConnectionManager, "heartRateConnectionManager");
		Intrinsics.checkNotNullParameter(ergometerServiceScanner, "ergometerServiceScanner");
		Intrinsics.checkNotNullParameter(heartRateServiceScanner, "heartRateServiceScanner");
		Intrinsics.checkNotNullParameter(permissionInfoProvider, "permissionInfoProvider");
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
		Intrinsics.checkNotNullParameter(listener, "listener");

		// A new scope is made on each create. Nothing here cancels it; it is handed to the
		// navigator.
		var coroutineScope = CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault());
		// Each create builds a new time service from ServerTimeService.factory and wraps it for
		// ServerTimeSync.
		var serverTimeSync = new ServerTimeSync(new WebServerTimeServiceAdapter(ServerTimeService.factory.createService()));
		// Eagerly starts collecting the repository's items at once in coroutineScope, with replay
		// 0. The returned SharedFlow is not kept, so the call's effect is that collection running
		// while the scope is active.
		FlowKt.shareIn(serverTimeSync.getServerTimeRepository().getItems(), coroutineScope, SharingStarted.Companion.getEagerly(), 0);

		// Argument order must follow the navigator's constructor. database reaches five
		// collaborators, context three, and webServiceFactory and serverTimeSync two each.
		return new RowingTogetherNavigator3(
				new LoggedInStatusNavigatorFactory(database),
				new DefaultAuthenticationNavigatorFactory(context, database, webServiceFactory),
				new TogetherSessionFactory(rowingTogetherSessionToken, webServiceFactory),
				new ErgometerUsbConnectionFactory(context, ergometerConnectionManager),
				new DeviceConnectionProvider(context, new SqlHasConnectedDevicesChecker(DatabaseQueries.pairedDevicesDatabase(database)), ergometerConnectionManager, heartRateConnectionManager, ergometerServiceScanner, heartRateServiceScanner, permissionInfoProvider),
				new FirestoreGuestLobbyChatViewModelFactory(database),
				new ServerTimeUpdater(serverTimeSync, database),
				new RowingTogetherSessionFactory(serverTimeSync),
				listener,
				coroutineScope
		);
	}
}
