/*
 * Assembles the presenter for one workout's history details from shared app services. create
 * builds one WorkoutDetailsSource through buildWorkoutContext and gives it to both the details
 * view model and the summaries. It also builds a TCX export dispatcher with the same user id,
 * workout, context, socket, database and web services. buildWorkoutContext combines the
 * workout-database repository and the manual-workout queries with a remote source. That source is
 * a FailingWorkoutFetcher when no user id is held, and otherwise a web source built from that
 * user's session.
 */
package unnamed;

import android.content.Context;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class HistoryDetailsPresenterFactory {
    /**
     * May be null; buildWorkoutContext then opens no web session.
     */
    @Nullable public final UserId repository;
    @NotNull public final Context context;
    @NotNull public final SocketSource socket;
    @NotNull public final Database2<TrainingDatabase> database;
    @NotNull public final TrainingProgramEnrollmentsProvider trainingProgramEnrollments;
    @NotNull public final AppServices webServiceFactory;
    /**
     * Used only to build the StoragePermissionRequester that the export dispatcher receives.
     */
    @NotNull public final EventTracker permissionInfoProvider;

    public HistoryDetailsPresenterFactory(@Nullable UserId repository, 
                                  @NotNull Context context, 
                                  @NotNull SocketSource socket, 
                                  @NotNull Database2<TrainingDatabase> database, 
                                  @NotNull TrainingProgramEnrollmentsProvider trainingProgramEnrollmentsProvider, 
                                  @NotNull AppServices webServiceFactory, 
                                  @NotNull EventTracker permissionInfoProvider) {
        // The repository argument is left unchecked because it may be null; each of the other
        // arguments must be non-null.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(socket, "socket");
        Intrinsics.checkNotNullParameter(database, "database");
        Intrinsics.checkNotNullParameter(trainingProgramEnrollmentsProvider, "trainingProgramEnrollmentsProvider");
        Intrinsics.checkNotNullParameter(webServiceFactory, "webServiceFactory");
        Intrinsics.checkNotNullParameter(permissionInfoProvider, "permissionInfoProvider");
        this.repository = repository;
        this.context = context;
        this.socket = socket;
        this.database = database;
        this.trainingProgramEnrollments = trainingProgramEnrollmentsProvider;
        this.webServiceFactory = webServiceFactory;
        this.permissionInfoProvider = permissionInfoProvider;
    }

    /**
     * Builds a new details source on every call; nothing is kept between workouts.
     */
    @NotNull
    public HistoryDetailsPresenter create(@NotNull WorkoutEvent workoutId, @NotNull HistoryDetailsPresenter.HistoryDetailsListener listener) {
        Intrinsics.checkNotNullParameter(workoutId, "workoutId");
        Intrinsics.checkNotNullParameter(listener, "listener");

        // One details source feeds both the view model and the summaries, so both read the same
        // instance.
        final var details = this.buildWorkoutContext(workoutId);

        // A null repository is passed on as it is, to both the presenter and the export
        // dispatcher.
        return HistoryDetailsPresenter.Companion.create(
                this.context, 
                this.repository, 
                this.database,
                new WorkoutHistoryDetailsViewModel(details),
                new WorkoutHistorySummaries(details),
                new WorkoutTcxExportDispatcher(
                        this.repository,
                        workoutId, 
                        this.context, 
                        this.socket, 
                        this.database, 
                        this.webServiceFactory, 
                        new StoragePermissionRequester(this.permissionInfoProvider)), 
                listener);
    }

    @NotNull
    public final WorkoutDetailsSource buildWorkoutContext(final WorkoutEvent workoutEvent) {
        // The field is read once into a local, so the null check and the session lookup see the
        // same value.
        UserId repository = this.repository;
        // Without a user id, remote detail lookups always fail with a 404 while the database and
        // manual sources still answer.
        if (repository == null) {
            // Both branches build a new WorkoutDetailsRepository and ManualWorkoutDetailsSource
            // over queries from the same database, so only the remote source differs between them.
            return new WorkoutDetailsSource(
                    workoutEvent,
                    new WorkoutDetailsRepository(DatabaseQueries.workoutQueries(this.database)),
                    new FailingWorkoutFetcher(),
                    new ManualWorkoutDetailsSource(DatabaseQueries.manualWorkoutsQueries(this.database)));
        }
        // History requests and detail lookups both come from this one session for the user id.
        ServiceContainer services = this.webServiceFactory.sessionFor(repository);

        // The retriever takes the enrollments provider as well as the history service. The stats
        // service bypasses it and goes straight to WebWorkoutDetailSource.
        final var retriever = new WebWorkoutRetriever(this.trainingProgramEnrollments, 
                services
                    .getWorkoutHistoryServices()
                    .getWorkoutHistoryService());

        return new WorkoutDetailsSource(
                workoutEvent,
                new WorkoutDetailsRepository(DatabaseQueries.workoutQueries(this.database)),
                new WebWorkoutDetailSource(
                        retriever, 
                        services.getWorkoutHistoryServices().getWorkoutStatsService()),
                new ManualWorkoutDetailsSource(DatabaseQueries.manualWorkoutsQueries(this.database)));
    }
}
