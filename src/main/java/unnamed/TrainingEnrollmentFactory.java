/*
 * Builds a TrainingProgramNavigator for one enrolled program from per-user web services, a local
 * enrollment database and the shared enrollment store. A WebWorkoutRetriever reads enrollments
 * through the store to fetch workout history. Local element info and that history feed a
 * TrainingElementsRepository, which backs the workout id and totals providers. Those providers,
 * the store and the context go into three navigator factories given to the navigator, with the
 * caller's listener and a new coroutine scope on the default dispatcher.
 */
package unnamed;

import android.content.Context;

import java.util.List;
import kotlin.Unit;
import kotlinx.coroutines.flow.Flow;

import pelsanor.connect.web.api.training.enrollments.TrainingProgramEnrollment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowKt;

public final class TrainingEnrollmentFactory
implements EnrolledTrainingProgramNavigatorFactory {
    public final Context context;
    public final TrainingProgramEnrollmentStore enrollmentStore;
    public final UserId userId;
    public final AppServices webServiceFactory;
    public final Database2<TrainingProgramEnrollmentQueries> workoutsElementInfoQueries;

    public TrainingEnrollmentFactory(UserId userId, AppServices appServices, Database2<TrainingProgramEnrollmentQueries> database2, TrainingProgramEnrollmentStore trainingProgramEnrollmentStore, Context context) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(appServices, "webServiceFactory");
        Intrinsics.checkNotNullParameter(database2, "workoutsElementInfoQueries");
        Intrinsics.checkNotNullParameter(trainingProgramEnrollmentStore, "trainingProgramEnrollmentStore");
        Intrinsics.checkNotNullParameter(context, "context");
        this.userId = userId;
        this.webServiceFactory = appServices;
        this.workoutsElementInfoQueries = database2;
        this.enrollmentStore = trainingProgramEnrollmentStore;
        this.context = context;
    }

    /**
     * Static accessor the anonymous provider below uses to reach the enclosing factory's store.
     */
    public static final TrainingProgramEnrollmentStore getEnrollmentStore(TrainingEnrollmentFactory factory) {
        return factory.enrollmentStore;
    }

    @Override
    public TrainingProgramNavigator create(CompletedProgram completedProgram, TrainingProgramNavigator.NavigationListener navigationListener) {
        Intrinsics.checkNotNullParameter(completedProgram, "enrollment");
        Intrinsics.checkNotNullParameter(navigationListener, "listener");
        // Each create call makes its own scope and gives it to the navigator.
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault());
        // One service session for this user, shared by the retriever, the details factory and the
        // completion factory; the reenrollment factory gets the result of a separate sessionFor
        // call.
        ServiceContainer serviceContainer = this.webServiceFactory.sessionFor(this.userId);
        WebWorkoutRetriever workoutRetriever = new WebWorkoutRetriever(new TrainingProgramEnrollmentsProvider(){

            @Override
            public Flow<Result4<List<TrainingProgramEnrollment>>> enrollments() {
                // The store's flow is handed out on every call. Nothing is cached here.
                return TrainingEnrollmentFactory.getEnrollmentStore(TrainingEnrollmentFactory.this).getEnrollmentsFlow();
            }

            @Override
            public Object refresh(Continuation<? super Unit> continuation) {
                // Suspends through the store's refresh, with the continuation passed straight
                // through.
                return TrainingEnrollmentFactory.getEnrollmentStore(TrainingEnrollmentFactory.this).refresh(continuation);
            }
        }, serviceContainer.getWorkoutHistoryServices().getWorkoutHistoryService());
        // Both sources are keyed by the enrollment's program id, and the local one also by user.
        TrainingElementsRepository trainingElementsRepository = new TrainingElementsRepository(new LocalElementsInfoProvider(this.userId, completedProgram.getId(), this.workoutsElementInfoQueries), new WorkoutHistorySource(completedProgram.getId(), workoutRetriever));
        ElementWorkoutIdProvider elementWorkoutIdProvider = new ElementWorkoutIdProvider(trainingElementsRepository);
        TrainingProgramTotalsProvider trainingProgramTotalsProvider = new TrainingProgramTotalsProvider(trainingElementsRepository);
        return new TrainingProgramNavigator(new PelsaNorEnrolledTrainingProgramDetailsNavigatorFactory(this.userId, completedProgram, elementWorkoutIdProvider, trainingProgramTotalsProvider, serviceContainer, this.enrollmentStore, this.context), new ProgramCompletionNavigatorFactory(this.userId, completedProgram, serviceContainer, this.enrollmentStore, this.context), new PelsaNorExecuteReenrollmentRequestNavigatorFactory(this.webServiceFactory.sessionFor(this.userId), this.enrollmentStore), navigationListener, scope);
    }
}
