/*
 * Builds a HistoryDetailsRouter for one workout. It wires a DeleteWorkoutFactory and a scene
 * navigator factory over a HistoryDetailsPresenterFactory built from the stored context, user id,
 * socket, database, web services and event tracker. The TrainingProgramEnrollmentStore is not
 * passed on directly; an anonymous TrainingProgramEnrollmentsProvider forwards its two calls to
 * it. Every create call builds new factories.
 */
package unnamed;

import android.content.Context;

import java.util.List;
import kotlin.Unit;
import kotlinx.coroutines.flow.Flow;

import pelsanor.connect.web.api.training.enrollments.TrainingProgramEnrollment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;

public final class SessionStarter implements HistoryDetailsNavigatorFactory {
    public final Context context;
    public final UserId settings;
    public final Database2<TrainingDatabase> database;
    public final AppServices webServiceFactory;
    public final TrainingProgramEnrollmentStore trainingProgramEnrollmentStore;
    public final SocketSource socket;
    public final EventTracker permissionInfoProvider;

    /**
     * settings is the only parameter not checked for null, so it may be null and is passed on to
     * the factories as given.
     */
    public SessionStarter(Context context,
                          UserId settings,
                          Database2<TrainingDatabase> database,
                          AppServices webServiceFactory,
                          TrainingProgramEnrollmentStore trainingProgramEnrollmentStore,
                          SocketSource socket,
                          EventTracker permissionInfoProvider) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(database, "database");
        Intrinsics.checkNotNullParameter(webServiceFactory, "webServiceFactory");
        Intrinsics.checkNotNullParameter(trainingProgramEnrollmentStore, "trainingProgramEnrollmentStore");
        Intrinsics.checkNotNullParameter(socket, "socket");
        Intrinsics.checkNotNullParameter(permissionInfoProvider, "permissionInfoProvider");
        this.context = context;
        this.settings = settings;
        this.database = database;
        this.webServiceFactory = webServiceFactory;
        this.trainingProgramEnrollmentStore = trainingProgramEnrollmentStore;
        this.socket = socket;
        this.permissionInfoProvider = permissionInfoProvider;
    }

    /**
     * Static accessor that the anonymous provider uses to reach the store of its enclosing
     * SessionStarter.
     */
    public static final TrainingProgramEnrollmentStore getTrainingProgramEnrollmentStore(SessionStarter sessionStarter) {
        return sessionStarter.trainingProgramEnrollmentStore;
    }

    @Override
    public HistoryDetailsRouter create(WorkoutEvent workoutId, HistoryDetailsRouter.HistoryDetailsListener listener) {
        Intrinsics.checkNotNullParameter(workoutId, "workoutId");
        Intrinsics.checkNotNullParameter(listener, "listener");
        return new HistoryDetailsRouter(workoutId, new DeleteWorkoutFactory(this.settings, this.database, this.webServiceFactory), new HistoryDetailsSceneNavigatorFactory(new HistoryDetailsPresenterFactory(this.settings, this.context, this.socket, this.database, new TrainingProgramEnrollmentsProvider() {
            @Override
            public Flow<Result4<List<TrainingProgramEnrollment>>> enrollments() {
                // The store is read on each call, and because the field is final, every provider
                // built by this instance forwards to the same store.
                return SessionStarter.getTrainingProgramEnrollmentStore(SessionStarter.this).getEnrollmentsFlow();
            }

            @Override
            public Object refresh(Continuation<? super Unit> continuation) {
                // The continuation is handed straight through, so this suspend call returns
                // whatever the store's refresh returns, including a suspension marker.
                return SessionStarter.getTrainingProgramEnrollmentStore(SessionStarter.this).refresh(continuation);
            }
        }, this.webServiceFactory, this.permissionInfoProvider)), listener);
    }
}
