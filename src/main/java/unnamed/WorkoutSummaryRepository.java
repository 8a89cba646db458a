package unnamed;

import pelsanor.connect.web.history.WebWorkoutSummary;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;
import kotlin.NoWhenBranchMatchedException;
import io.reactivex.Single;

/**
 * Fetches workout history through the web retriever and converts each web summary into a
 * RemoteWorkoutSummary. observeWorkouts hands the retriever's request to mapSingleHttpTry, along
 * with a mapper that calls mapAll on the received list. mapAll converts the entries one by one
 * with toSummary. toSummary copies the id, date, distance and duration, and converts the type and
 * the training program info through the two helper methods.
 */
public final class WorkoutSummaryRepository implements RemoteWorkoutSummarySource {
    public final WebWorkoutRetriever retriever;

    public WorkoutSummaryRepository(
        WebWorkoutRetriever webWorkoutRetriever
    ) {
        Intrinsics.checkNotNullParameter(webWorkoutRetriever, "webWorkoutRetriever");
        this.retriever = webWorkoutRetriever;
    }

    /**
     * Static bridge that the local mapper class uses to reach mapAll on the enclosing repository.
     */
    public static final List mapHistory(WorkoutSummaryRepository repository, List list) {
        return repository.mapAll(list);
    }

    @Override
    public Single<Result4<List<RemoteWorkoutSummary>>> observeWorkouts() {
        // A local Function1 whose arity of 1 is passed to Lambda; the untyped invoke casts its
        // argument to List and forwards it to the typed invoke.
        final class HistoryMapper extends Lambda implements Function1 {
            HistoryMapper() {
                super(1);
            }

            public final List<RemoteWorkoutSummary> invoke(List<WebWorkoutSummary> it) {
                Intrinsics.checkNotNullParameter(it, "it");

                return WorkoutSummaryRepository.mapHistory(WorkoutSummaryRepository.this, it);
            }

            @Override
            public Object invoke(Object o) {
                return invoke((List) o);
            }
        }

        // The retriever's Single and the mapper go to mapSingleHttpTry, whose return value is the
        // Result4-wrapped list this method returns.
        return HttpTryExtensionsKt
            .mapSingleHttpTry(
                this.retriever.requestHistory(),
                new HistoryMapper()
            );
    }

    public final RemoteWorkoutSummary.TrainingProgramInfo toTrainingProgramInfo(
        final WebWorkoutSummary.WebTrainingProgramInfo trainingProgramInfo
    ) {
        // A null input yields null, so a summary without program info maps to one without program
        // info.
        if (trainingProgramInfo == null)
            return null;

        return
            new RemoteWorkoutSummary.TrainingProgramInfo(
                trainingProgramInfo.getTrainingProgramEnrollmentId(),
                trainingProgramInfo.getTrainingProgramTitle(),
                trainingProgramInfo.getTrainingProgramUnenrolledAt(),
                trainingProgramInfo.getTrainingProgramCompletedAt()
            );
    }

    public final RemoteWorkoutSummary.WorkoutType toWorkoutType(
        final WebWorkoutSummary.WorkoutType workoutType
    ) {
        // Each web workout type maps to the remote type of the same name; a null type throws
        // NullPointerException at the switch, and an unlisted constant reaches the throw below.
        switch (workoutType) {
            case Time:
                return RemoteWorkoutSummary.WorkoutType.Time;
            case Distance:
                return RemoteWorkoutSummary.WorkoutType.Distance;
            case Free:
                return RemoteWorkoutSummary.WorkoutType.Free;
            case Interval:
                return RemoteWorkoutSummary.WorkoutType.Interval;
            case Manual:
                return RemoteWorkoutSummary.WorkoutType.Manual;
        }

        throw new NoWhenBranchMatchedException();
    }

    public final List<RemoteWorkoutSummary> mapAll(
        final List<WebWorkoutSummary> workouts
    ) {
        // collectionSizeOrDefault returns the size for any Collection, so the list is presized to
        // the input's length; the default of 10 applies only to non-collection iterables.
        final ArrayList<RemoteWorkoutSummary> summaries =
            new ArrayList<>(
                CollectionsKt.collectionSizeOrDefault(
                    workouts,
                    10
                )
            );

        // Order is preserved, so the i-th web summary becomes the i-th result; an empty input
        // gives an empty list.
        for (WebWorkoutSummary workout : workouts) {
            final RemoteWorkoutSummary summary =
                toSummary(workout);

            summaries.add(summary);
        }

        return summaries;
    }

    /**
     * Id, date, distance and duration are copied unchanged; only the type and the program info go
     * through conversion.
     */
    public final RemoteWorkoutSummary toSummary(final WebWorkoutSummary summary) {
        return
            new RemoteWorkoutSummary(
                summary.getRemoteWorkoutId(),
                summary.getDate(),
                summary.getDistance(),
                summary.getDuration(),
                toWorkoutType(summary.getType()),
                toTrainingProgramInfo(summary.getTrainingProgramInfo())
            );
    }
}
