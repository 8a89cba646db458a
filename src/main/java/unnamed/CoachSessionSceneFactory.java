/*
 * Builds a presenter scene for a coached training session. build creates a heart-rate hub and a
 * device status repository per call and wires them into six presenters, each keyed by a
 * PresenterKeySet key. It hands that map, together with context, user id, training plan, workout
 * info and session manager, to PresenterSceneFactory.create. View data is resolved lazily through
 * the adapter factory, and the ergometer connection manager also feeds a connection-state source.
 */
package unnamed;

import android.content.Context;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public final class CoachSessionSceneFactory implements RequestBuilder {
    public final Context context;
    public final ConnectionManager<? extends ErgometerConnection> ergometerConnectionManager;
    public final ConnectionManager<? extends HeartRateConnection> heartRateConnectionManager;
    public final HeartRateZoneDataProvider heartRateZoneDataProvider;
    public final MetronomeStrokeRateTargetProvider metronomeStrokeRateTargetProvider;
    public final SessionManager sessionManager;
    /**
     * Holds the UserId passed to the constructor, whatever the field name suggests.
     */
    public final UserId settings;
    public final TrainingPlan2 trainingPlan;
    public final ViewDataAdapterFactory viewDataAdapterFactory;
    public final CoachInfo workoutProvider;

    public CoachSessionSceneFactory(Context context, UserId userId, SessionManager sessionManager, ConnectionManager<? extends ErgometerConnection> ergometerConnectionManager, ConnectionManager<? extends HeartRateConnection> heartRateConnectionManager, TrainingPlan2 trainingPlan, CoachInfo workoutProvider, ViewDataAdapterFactory viewDataAdapterFactory, HeartRateZoneDataProvider heartRateZoneDataProvider, MetronomeStrokeRateTargetProvider metronomeStrokeRateTargetProvider) {
        // Every reference argument is null-checked here except userId and workoutProvider, which
        // are stored as given and may be null.
        context.getClass();
        sessionManager.getClass();
        ergometerConnectionManager.getClass();
        heartRateConnectionManager.getClass();
        trainingPlan.getClass();
        viewDataAdapterFactory.getClass();
        heartRateZoneDataProvider.getClass();
        metronomeStrokeRateTargetProvider.getClass();
        this.context = context;
        this.settings = userId;
        this.sessionManager = sessionManager;
        this.ergometerConnectionManager = ergometerConnectionManager;
        this.heartRateConnectionManager = heartRateConnectionManager;
        this.trainingPlan = trainingPlan;
        this.workoutProvider = workoutProvider;
        this.viewDataAdapterFactory = viewDataAdapterFactory;
        this.heartRateZoneDataProvider = heartRateZoneDataProvider;
        this.metronomeStrokeRateTargetProvider = metronomeStrokeRateTargetProvider;
    }

    /**
     * Turns one view key into view data through the adapter factory; build passes this as the
     * scene's lookup lambda.
     */
    public static final ViewData build$lambda$0(CoachSessionSceneFactory this$0, DataViewKey it) {
        this$0.getClass();
        it.getClass();
        return this$0.viewDataAdapterFactory.create(it);
    }

    @Override
    public PresenterScene build(PresenterScene.Listener listener) {
        listener.getClass();
        // One hub per scene is shared by the heart-rate zone graph, the heart-rate dial and the
        // main data presenter.
        final HeartRateHub heartRateHub = new HeartRateHub(this.heartRateConnectionManager, this.ergometerConnectionManager);
        // Shared by the speed graph (pace), stroke rate graph, metronome and main data presenters,
        // so all of them reflect one ergometer status.
        final DeviceStatusRepository deviceStatus = new DeviceStatusRepository(this.ergometerConnectionManager);
        CoachSessionSceneFactory self = this;
        // mapOf builds the key-to-presenter map from the pairs; if two keys were equal the later
        // pair would replace the earlier. The progress key is passed on its own and also maps to
        // the MainDataPresenter.
        return PresenterSceneFactory.create(PresenterScene.Factory, this.context, this.settings, PresenterKeyFactory.create(), this.trainingPlan, this.workoutProvider, PresenterKeySet.INSTANCE.progressKey(), MapsKt.mapOf(TuplesKt.to(PresenterKeySet.INSTANCE.speedKey(), new SpeedGraphPresenter(new DefaultSpeedGraphProvider(deviceStatus.pace()))), TuplesKt.to(PresenterKeySet.INSTANCE.heartRateZoneKey(), new HeartRateGraphPresenter(new HeartRateZoneStream(heartRateHub))), TuplesKt.to(PresenterKeySet.INSTANCE.strokeRateKey(), new StrokeRateGraphPresenter(new StrokeRateProvider(deviceStatus.strokeRate()))), TuplesKt.to(PresenterKeySet.INSTANCE.heartRateKey(), new HeartRateDialDataPresenter(new HeartRateRepository(new HeartRateDataRepository(heartRateHub), this.heartRateZoneDataProvider))), TuplesKt.to(PresenterKeySet.INSTANCE.progressKey(), new MainDataPresenter(new SessionProgressProvider(this.sessionManager), new SessionDataSources(new BatteryLevelSource(this.ergometerConnectionManager), heartRateHub, deviceStatus))), TuplesKt.to(PresenterKeySet.INSTANCE.metronomeKey(), new MetronomeTargetPresenter(new MetronomeSource(this.metronomeStrokeRateTargetProvider, deviceStatus)))), key -> build$lambda$0(self, key), this.sessionManager, new ConnectionStateSource(this.ergometerConnectionManager), listener);
    }
}
