/*
 * Supplies the remote elements of one training-program enrollment. getElements asks the retriever
 * for the enrollment's web workouts and maps a successful result through toWorkoutSummaries. That
 * method keeps only summaries tied to a program element and turns each one into a
 * RemoteElementInfo with its element id, remote workout id, duration and distance, in the order
 * fetched.
 */
package unnamed;

import java.time.Duration;

import java.util.ArrayList;
import java.util.List;

import pelsanor.connect.web.history.WebWorkoutSummary;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;
import io.reactivex.Single;

public final class WorkoutHistorySource implements RemoteElementRepository {
  public final TrainingProgramEnrollmentId enrollmentId;
  public final WebWorkoutRetriever retriever;

  public WorkoutHistorySource(
      TrainingProgramEnrollmentId trainingProgramEnrollmentId, WebWorkoutRetriever webWorkoutRetriever) {
    Intrinsics.checkNotNullParameter(trainingProgramEnrollmentId, "trainingProgramEnrollmentId");
    Intrinsics.checkNotNullParameter(webWorkoutRetriever, "webWorkoutRetriever");
    enrollmentId = trainingProgramEnrollmentId;
    retriever = webWorkoutRetriever;
  }

  @Override
  public Single<Result4<List<RemoteElementInfo>>> getElements() {
    // Maps the fetched web workouts to element infos.
    final class SummariesMapper extends Lambda implements Function1 {
      public SummariesMapper() {
        // The 1 passed to Lambda is the function's arity.
        super(1);
      }

      public final List<RemoteElementInfo> invoke(List<WebWorkoutSummary> it) {
        return toWorkoutSummaries(it);
      }

      /**
       * The untyped Function1 entry point casts its argument to a list and forwards it to the
       * typed invoke.
       */
      @Override
      public Object invoke(Object o) {
        return invoke((List) o);
      }
    }
    return HttpTryExtensionsKt.mapSingleHttpTry(
        retriever.getWorkoutsForEnrolledProgram(enrollmentId),
        new SummariesMapper());
  }

  public final List<RemoteElementInfo> toWorkoutSummaries(List<WebWorkoutSummary> list) {
    List<WebWorkoutSummary> withElementId = new ArrayList<>();
    // Summaries without a training program element id are dropped, so the result can be shorter
    // than the fetched list.
    for (WebWorkoutSummary next : list) {
      if (next.getTrainingProgramElementId() != null) {
        withElementId.add(next);
      }
    }

    List<RemoteElementInfo> workoutSummaries =
            new ArrayList<>(CollectionsKt.collectionSizeOrDefault(withElementId, 10));
    for (WebWorkoutSummary summary : withElementId) {
      TrainingProgramElementId elementId = summary.getTrainingProgramElementId();
      Intrinsics.checkNotNull(elementId);
      WorkoutId workoutId = summary.getRemoteWorkoutId();

      Duration duration = summary.getDuration();

      Distance distance = summary.getDistance();

      workoutSummaries.add(
              new RemoteElementInfo(elementId, workoutId, duration, distance)
      );
    }
    return workoutSummaries;
  }
}
