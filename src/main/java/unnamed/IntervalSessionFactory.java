/*
 * Builds an interval-workout session scene from injected connection managers, a session manager,
 * the workout block list and a view adapter factory. Each createSession call wires fresh data
 * sources and models around these shared dependencies. It then passes them, with the caller's
 * listener, to BasicSessionScene's companion create method.
 */
package unnamed;

import java.util.List;
import pelsanor.connect.sessions.basicsession.BasicSessionAction;
import pelsanor.connect.sessions.basicsession.BasicSessionScene;
import kotlin.jvm.internal.Intrinsics;

public final class IntervalSessionFactory implements BasicSessionSceneFactory {
    public final ConnectionManager<? extends ErgometerConnection> ergometerConnectionManager;
    public final ConnectionManager<? extends HeartRateConnection> heartRateConnectionManager;
    public final ErgWorkoutSession intervalSessionManager;
    public final List<IntervalWorkoutBlock> workout;
    public final ViewDataAdapterFactory viewDataAdapterFactory;

    public IntervalSessionFactory(
            ConnectionManager<? extends ErgometerConnection> ergometerConnectionManager,
            ConnectionManager<? extends HeartRateConnection> heartRateConnectionManager,
            ErgWorkoutSession intervalSessionManager,
            List<IntervalWorkoutBlock> workout,
            ViewDataAdapterFactory viewDataAdapterFactory
    ) {
        // Each argument fails fast here if it is null, so the fields below can be used later
        // without checks.
        Intrinsics.checkNotNullParameter(ergometerConnectionManager, "ergometerConnectionManager");
        Intrinsics.checkNotNullParameter(heartRateConnectionManager, "heartRateConnectionManager");
        Intrinsics.checkNotNullParameter(intervalSessionManager, "intervalSessionManager");
        Intrinsics.checkNotNullParameter(workout, "workout");
        Intrinsics.checkNotNullParameter(viewDataAdapterFactory, "viewDataAdapterFactory");
        this.ergometerConnectionManager = ergometerConnectionManager;
        this.heartRateConnectionManager = heartRateConnectionManager;
        this.intervalSessionManager = intervalSessionManager;
        this.workout = workout;
        this.viewDataAdapterFactory = viewDataAdapterFactory;
    }

    @Override
    public BasicSessionScene createSession(
            BasicSessionScene.SessionActionListener listener
    ) {
        // Rejects a null listener before any sources are built.
        Intrinsics.checkNotNullParameter(listener, "listener");
        // A new set of sources is built on every call. The ergometer manager feeds battery level
        // and device status, and together with the heart-rate manager it feeds the heart-rate hub.
        return BasicSessionScene.Companion.create(
                BasicSessionAction.Stop,
                dataViewKey -> viewDataAdapterFactory.create(dataViewKey),
                new SessionDataSources(
                        new BatteryLevelSource(ergometerConnectionManager),
                        new HeartRateHub(heartRateConnectionManager, ergometerConnectionManager),
                        new DeviceStatusRepository(ergometerConnectionManager)),
                new IntervalLabelProvider(intervalSessionManager),
                new MovementStatusSource(intervalSessionManager),
                null,
                new WorkoutIntervalModel(workout, intervalSessionManager),
                BasicSessionScene.SessionType.Interval,
                listener
        );
    }
}
