/*
 * Each call to create wires up a video workout. It makes a coroutine scope, a device-status
 * repository and a heart-rate hub. From these it builds a WorkoutSession2 of the video's duration
 * that records through SqlDelightRecorder, then the data-field adapters and the HLS scene.
 * Session, scene and scope then go to VideoSessionNavigator. The navigator shows that one scene
 * and owns teardown: destroying it cancels the scope and stops the session. The session's finish
 * events are mapped into the scene's own finish-event type, and the scene's onFinish is passed on
 * to the caller's listener.
 */
package unnamed;

import android.content.Context;

import java.time.Duration;
import java.util.List;

import io.reactivex.Observable;
import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

/**
 * Runs a scenery-video session: a timed rowing session of the video's length, recorded like a
 * timed one, shown as the HLS video with the session's data fields over it (HlsPlayerAdapter).
 */
public final class VideoSession implements WorkoutSessionSource {
    public final Context context;
    public final Lazy<Database2> database;
    public final Duration duration;
    public final HlsUrl hlsUrl;
    /**
     * Both connection managers serve every session this object creates. The ergometer one feeds
     * device status as well as the heart-rate hub.
     */
    public final ConnectionManager<? extends ErgometerConnection> ergometerConnectionManager;
    public final ConnectionManager<? extends HeartRateConnection> heartRateConnectionManager;
    public final WorkoutBlockList viewDataTypeRegistrations;
    public final SqlDelightWorkoutIdProvider workoutIdProvider;

    public VideoSession(Context context, Lazy<Database2> database, Duration duration, HlsUrl hlsUrl, ConnectionManager<? extends ErgometerConnection> ergometerConnectionManager, ConnectionManager<? extends HeartRateConnection> heartRateConnectionManager, WorkoutBlockList viewDataTypeRegistrations, SqlDelightWorkoutIdProvider workoutIdProvider) {
        // A null argument throws here, at construction, rather than later inside create.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(database, "database");
        Intrinsics.checkNotNullParameter(duration, "duration");
        Intrinsics.checkNotNullParameter(hlsUrl, "hlsUrl");
        Intrinsics.checkNotNullParameter(ergometerConnectionManager, "ergometerConnectionManager");
        Intrinsics.checkNotNullParameter(heartRateConnectionManager, "heartRateConnectionManager");
        Intrinsics.checkNotNullParameter(viewDataTypeRegistrations, "viewDataTypeRegistrations");
        Intrinsics.checkNotNullParameter(workoutIdProvider, "workoutIdProvider");
        this.context = context;
        this.database = database;
        this.duration = duration;
        this.hlsUrl = hlsUrl;
        this.ergometerConnectionManager = ergometerConnectionManager;
        this.heartRateConnectionManager = heartRateConnectionManager;
        this.viewDataTypeRegistrations = viewDataTypeRegistrations;
        this.workoutIdProvider = workoutIdProvider;
    }

    /** Each call builds a new session with its own scope, recorder and data fields. */
    @Override
    public Navigator create(WorkoutSessionSource.SessionListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        // This scope runs on the default dispatcher and is handed to the recorder; the navigator
        // cancels it in onDestroy.
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault());
        // The session and its recorder get the same DeviceStatusRepository, so both work from one
        // device state.
        DeviceStatusRepository deviceStatus = new DeviceStatusRepository(this.ergometerConnectionManager);
        HeartRateHub heartRateHub = new HeartRateHub(this.heartRateConnectionManager, this.ergometerConnectionManager);
        // The database is Lazy, so its value is first forced here, when a session is created, not
        // when VideoSession is constructed.
        WorkoutSession2 session = WorkoutSession2.FACTORY.create(this.duration, deviceStatus, new SqlDelightRecorder(this.workoutIdProvider, this.database.getValue(), deviceStatus, heartRateHub, scope));
        // The video's data fields: time left, the session's figures, then the devices' ones.
        WorkoutBlockList viewDataTypes = new VideoSessionWrapper(session).createSession()
                .plus(new SessionStatsFactory(session).createStatsSnapshot())
                .plus(this.viewDataTypeRegistrations);
        // Each field's key resolves to a data type through the adaptive resolver. That type then
        // picks a source in viewDataTypes, and the earliest entry wins when several share a key.
        ViewDataAdapterFactory adapterFactory = ViewDataAdapterFactoryKt.ViewDataAdapterFactory(new RepositoryDataSource(DataViewTypeResolver.Companion.createAdaptive(this.context)), viewDataTypes);
        // Copies distance, time and stroke count out of each session finish event, after turning
        // the session's finish stream into an Observable.
        FinishEventSource2 finishEvents = () -> session.getFinishEvents().toObservable()
                .map(event -> new FinishEventSource2.FinishEvent(event.distance, event.time, event.strokeCount));
        HlsPlayerAdapter scene = HlsPlayerAdapter.Factory.create(this.hlsUrl, adapterFactory, finishEvents, new HlsPlayerAdapter.Listener() {
            @Override
            public void onDataViewKey(DataViewKey dataViewKey) {
                // The video's data fields are fixed: a chosen field opens no selection.
            }

            @Override
            public void onFinish() {
                // This callback is the only path by which the session's end reaches the caller's
                // listener.
                listener.onFinished();
            }
        });
        // From here on, the navigator holds the session and the scope and releases both when it is
        // destroyed.
        return new VideoSessionNavigator(session, scene, scope);
    }

    /** Shows the video scene; destroying it stops the session and its recording. */
    public static final class VideoSessionNavigator extends BaseScene {
        public final WorkoutSession2 session;
        public final HlsPlayerAdapter scene;
        public final CoroutineScope scope;

        public VideoSessionNavigator(WorkoutSession2 session, HlsPlayerAdapter scene, CoroutineScope scope) {
            super(null);
            this.session = session;
            this.scene = scene;
            this.scope = scope;
        }

        @Override
        public List<ViewPresenter<? extends SceneState>> initialScenes() {
            // The video scene is the only scene this navigator ever shows.
            return CollectionsKt.listOf(this.scene);
        }

        @Override
        public ViewPresenter<? extends SceneState> createScene(KClass<? extends ViewPresenter<?>> sceneClass, OptionSelectListener state) {
            Intrinsics.checkNotNullParameter(sceneClass, "sceneClass");
            // No other scene can be opened from the video, so any request fails with an
            // IllegalStateException.
            throw new IllegalStateException("Not supported".toString());
        }

        @Override
        public void onDestroy() {
            // The scope is cancelled first, then the session is stopped, and the base scene's
            // cleanup runs last.
            CoroutineScopeKt.cancel(this.scope, "Navigator was destroyed", null);
            this.session.stop();
            super.onDestroy();
        }
    }
}
