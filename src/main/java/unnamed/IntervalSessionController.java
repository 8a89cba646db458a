/*
 * Builds the interval-workout SessionScene by wiring the ergometer and heart-rate connection
 * managers, the workout session and the workout blocks into the sources the scene reads. The
 * constructor only null-checks and stores its six collaborators. transform does all the wiring, so
 * each call creates fresh repositories, hubs and sources for its scene. Two static helpers back
 * the lambdas in transform: one turns a view key into view data through the adapter factory, the
 * other widens cadence floats to doubles.
 */
package unnamed;

import java.util.List;
import pelsanor.connect.sessions.bigtablet.BigTabletAction;
import pelsanor.connect.sessions.bigtablet.SessionScene;
import pelsanor.connect.ui.peakvaluebars.PeakValueBarsStatusMapper;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Observable;

public final class IntervalSessionController implements SessionTransformer {

    public final ConnectionManager<? extends ErgometerConnection> ergometerConnectionManager;
    public final ConnectionManager<? extends HeartRateConnection> heartRateConnectionManager;
    public final ErgWorkoutSession intervalSessionManager;
    public final List<IntervalWorkoutBlock> workout;
    public final ViewDataAdapterFactory viewDataAdapterFactory;
    public final HeartRateZoneDataProvider heartRateZoneDataProvider;

    /**
     * Each argument is rejected if null before it is stored, so a missing collaborator fails here
     * rather than later inside transform.
     */
    public IntervalSessionController(ConnectionManager<? extends ErgometerConnection> pErgometerConnectionManager, ConnectionManager<? extends HeartRateConnection> pHeartRateConnectionManager, ErgWorkoutSession pIntervalSessionManager, List<IntervalWorkoutBlock> pWorkout, ViewDataAdapterFactory pViewDataAdapterFactory, HeartRateZoneDataProvider pHeartRateZoneDataProvider) {
        Intrinsics.checkNotNullParameter(pErgometerConnectionManager, "ergometerConnectionManager");
        Intrinsics.checkNotNullParameter(pHeartRateConnectionManager, "heartRateConnectionManager");
        Intrinsics.checkNotNullParameter(pIntervalSessionManager, "intervalSessionManager");
        Intrinsics.checkNotNullParameter(pWorkout, "workout");
        Intrinsics.checkNotNullParameter(pViewDataAdapterFactory, "viewDataAdapterFactory");
        Intrinsics.checkNotNullParameter(pHeartRateZoneDataProvider, "heartRateZoneDataProvider");
        this.ergometerConnectionManager = pErgometerConnectionManager;
        this.heartRateConnectionManager = pHeartRateConnectionManager;
        this.intervalSessionManager = pIntervalSessionManager;
        this.workout = pWorkout;
        this.viewDataAdapterFactory = pViewDataAdapterFactory;
        this.heartRateZoneDataProvider = pHeartRateZoneDataProvider;
    }

    /**
     * Backs the view-data lambda given to the scene; it takes the controller explicitly and
     * delegates to the viewDataAdapterFactory supplied at construction.
     */
    public static final ViewData createViewData(IntervalSessionController controller, DataViewKey dataViewKey) {
        Intrinsics.checkNotNullParameter(controller, "");
        Intrinsics.checkNotNullParameter(dataViewKey, "dataViewKey");
        return controller.viewDataAdapterFactory.create(dataViewKey);
    }

    /**
     * Unboxes and widens one cadence value so the cadence stream becomes a stream of doubles; for
     * example 1.5f becomes 1.5.
     */
    public static final Double toDouble(Float it) {
        Intrinsics.checkNotNullParameter(it, "");
        return (double) it;
    }

    @Override
    public SessionScene transform(SessionScene.SessionSceneListener pListener) {
        Intrinsics.checkNotNullParameter(pListener, "listener");
        // one status repository and one heart-rate hub are shared by several of the sources below
        DeviceStatusRepository statusRepository = new DeviceStatusRepository(this.ergometerConnectionManager);
        // The hub receives both connection managers, and this one instance feeds the session data
        // sources, the heart-rate data repository and the zone stream.
        HeartRateHub heartRateHub = new HeartRateHub(this.heartRateConnectionManager, this.ergometerConnectionManager);
        // Drive events come from the shared status repository's pulse counts through
        // DeviceStatusSupplier, and later reach the peak-value bars through SessionStateSupplier.
        DriveEventSource driveEventSource = new DriveEventSource(new DeviceStatusSupplier(statusRepository));
        // The cadence stream, mapped to doubles, becomes the second stream of ProgressPairSource
        // next to the work rate.
        Observable progressFlow = this.intervalSessionManager.getCadence().map(it -> toDouble(it));
        Intrinsics.checkNotNullExpressionValue(progressFlow, "intervalSessionManager.i\u2026ess.map { it.toDouble() }");
        // Stroke rate and erg position read the shared statusRepository, while SessionDataSources
        // gets its own new DeviceStatusRepository. The argument after the peak-value bars mapper
        // is null. The scene is tagged Interval with Stop as its action.
        return SessionScene.Companion.create(BigTabletAction.Stop, dataViewKey -> createViewData(this, dataViewKey), new SessionDataSources(new BatteryLevelSource(this.ergometerConnectionManager), heartRateHub, new DeviceStatusRepository(this.ergometerConnectionManager)), new IntervalLabelProvider(this.intervalSessionManager), new MovementStatusSource(this.intervalSessionManager), new HeartRateRepository(new HeartRateDataRepository(heartRateHub), this.heartRateZoneDataProvider), new HeartRateZoneStream(heartRateHub), new StrokeRateProvider(statusRepository.strokeRate()), new ProgressPairSource(this.intervalSessionManager.getWorkRate(), progressFlow), new ErgPositionSource(statusRepository), new HeartRateConnectionSource(this.heartRateConnectionManager), new PeakValueBarsStatusMapper(new SessionStateSupplier(driveEventSource)), null, new WorkoutIntervalModel(this.workout, this.intervalSessionManager), SessionScene.SessionType.Interval, pListener);
    }
}
