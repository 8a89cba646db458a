/*
 * Builds workout details from the web: getWorkoutDetails fetches a WebWorkoutSummary by id and
 * hands each one to loadWorkoutDetail. Manual workouts are built from the summary alone, with no
 * strokes, laps or plan blocks. Other types also fetch strokes, and buildDetailedWorkout derives
 * pace, stroke rate, the stroke list and laps from them. Failures travel as failed Result4 values
 * through the HTTP-try helpers.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import pelsanor.connect.web.history.WebWorkoutSummary;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.NoWhenBranchMatchedException;
import io.reactivex.Observable;
import io.reactivex.Single;

public final class WebWorkoutDetailSource implements WorkoutDetailSource {

    public final WebWorkoutRetriever workoutRetriever;
    public final WebStrokesRetriever strokesRetriever;

    public WebWorkoutDetailSource(WebWorkoutRetriever webWorkoutRetriever, WebStrokesRetriever webStrokesRetriever) {
        Intrinsics.checkNotNullParameter(webWorkoutRetriever, "webWorkoutRetriever");
        Intrinsics.checkNotNullParameter(webStrokesRetriever, "webStrokesRetriever");
        workoutRetriever = webWorkoutRetriever;
        this.strokesRetriever = webStrokesRetriever;
    }

    @Override
    public Observable<Result4<WorkoutDetailsSource.Workout>> getWorkoutDetails(WorkoutId workoutId) {
        Intrinsics.checkNotNullParameter(workoutId, "workoutId");

        // Each emitted summary is turned into details. A failed Result4 from either step is passed
        // on as a value, not thrown.
        final Observable<Result4<WorkoutDetailsSource.Workout>> w = HttpTryExtensionsKt.flatMapSingleHttpTry(workoutRetriever.workoutFor(workoutId), this::loadWorkoutDetail).toObservable();
        Intrinsics.checkNotNullExpressionValue(w, "override fun workoutDeta\u2026    .toObservable()\n    }");
        return w;
    }

    /**
     * Maps each web workout type to the detail type of the same name. The constants are reached
     * through a null variable, which Java resolves statically. The default branch throws
     * NoWhenBranchMatchedException for an unmatched value.
     */
    public final WorkoutDetailsSource.Workout.WorkoutType toSessionType(WebWorkoutSummary.WorkoutType v) {
        WorkoutDetailsSource.Workout.WorkoutType workoutType = null;
        switch (v) {
            case Manual:
                return workoutType.Manual;
            case Free:
                return workoutType.Free;
            case Distance:
                return workoutType.Distance;
            case Time:
                return workoutType.Time;
            case Interval:
                return workoutType.Interval;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public final Single<Result4<WorkoutDetailsSource.Workout>> loadWorkoutDetail(WebWorkoutSummary web) {
        // A missing summary becomes a failed Result4, so subscribers see an error value instead of
        // a crash.
        if(web == null)
            return Single.just(Result4.Companion.failure(new HttpError.RequestErrorKind.DefaultError()));
        // Manual workouts skip the strokes request. Pace is distance over duration, and stroke
        // rate comes from the summary's stroke count when present. Strokes, plan blocks, rest and
        // laps are all null.
        if(web.getType() == WebWorkoutSummary.WorkoutType.Manual) {
            return Single.just(Result4.Companion.success(new WorkoutDetailsSource.Workout(
                    toSessionType(web.getType()),
                    web.getTrainingPlan() == null ? null : web.getTrainingPlan().getTitle(),
                    web.getTrainingPlan() == null ? null : web.getTrainingPlan().getDescription(),
                    web.getDate(),
                    web.getDistance(),
                    web.getDuration(),
                    web.getDistance().paceFor(web.getDuration()),
                    web.getStrokeCount() == null ? null : StrokeRate.Companion.fromCountAndDuration(web.getStrokeCount().intValue(), web.getDuration()),
                    web.getWorkoutNote(),
                    web.getWeight(),
                    web.getIntensity(),
                    null,
                    null,
                    null,
                    null,
                    web.getWorkoutZones(),
                    (web.getTrainingProgramInfo() == null ? null : web.getTrainingProgramInfo().getTrainingProgramTitle()),
                    web.getTrainingPlan() != null ? web.getTrainingPlan().getId() : null)));
        }
        // Other types fetch strokes by the remote workout id, and mapSingleHttpTry maps the
        // strokes result through buildDetailedWorkout.
        return HttpTryExtensionsKt.mapSingleHttpTry(strokesRetriever.fetchStrokes(web.getRemoteWorkoutId()), v -> {
            return buildDetailedWorkout(web, v);
        });
    }

    /**
     * Called from loadWorkoutDetail once strokes arrive; samples is iterated directly, so it must
     * not be null.
     */
    public final WorkoutDetailsSource.Workout buildDetailedWorkout(WebWorkoutSummary web, List<PersistableStroke> samples) {
        // speeds of all strokes that report one, averaged into the workout's pace
        Collection<Double> speeds = new ArrayList<>();
        Iterator<PersistableStroke> it = samples.iterator();
        while (it.hasNext()) {
            Pace pace = it.next().getSpeed();
            // Strokes without a speed are skipped, so the average covers only strokes that report
            // one; for example, speeds 3.0, none and 4.0 average to 3.5.
            Double spd = pace == null ? null : pace.speedMetersPerSecond();
            if (spd == null) {
                continue;
            }
            speeds.add(spd);
        }
        ArrayList<WorkoutDetailsSource.Workout.StrokeInfo> strokes = new ArrayList<>();
        for (PersistableStroke stroke : samples) {
            // The same filter as above applies: a stroke without speed gets no StrokeInfo, so
            // strokes can be shorter than samples.
            WorkoutDetailsSource.Workout.StrokeInfo element = stroke.getSpeed() == null ? null : new WorkoutDetailsSource.Workout.StrokeInfo(
                    stroke.getElapsedTime(),
                    stroke.getSpeed(),
                    stroke.getPower(),
                    stroke.getStrokeRate(),
                    stroke.getHeartRate(),
                    stroke.getDistanceTraveled());
            if (element != null) {
                strokes.add(element);
            }
        }
        Iterable<WebWorkoutSummary.PartResult> partResults = web.getPartResults();
        ArrayList<Lap> laps;
        if (partResults == null) {
            laps = null;
        } else {
            // The capacity is the part count when partResults is a Collection, otherwise 10. A
            // null partResults leaves laps null rather than empty.
            laps = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(partResults, 10));
            for (WebWorkoutSummary.PartResult partResult : partResults) {
                laps.add(new Lap(partResult.getTraveledDistance(), partResult.getElapsedTime()));
            }
        }
        // Unlike the manual path, stroke rate here is the number of fetched samples over the
        // summary's duration, not the summary's stroke count. If no stroke has a speed, the
        // average is taken over an empty list, which Kotlin's average gives as NaN.
        return new WorkoutDetailsSource.Workout(
                toSessionType(web.getType()),
                web.getTrainingPlan() == null ? null : web.getTrainingPlan().getTitle(),
                web.getTrainingPlan() == null ? null : web.getTrainingPlan().getDescription(),
                web.getDate(),
                web.getDistance(),
                web.getDuration(),
                Pace.Factory.fromSpeed(CollectionsKt.averageOfDouble(speeds)),
                StrokeRate.Companion.fromCountAndDuration(samples.size(), web.getDuration()),
                web.getWorkoutNote(),
                web.getWeight(),
                web.getIntensity(),
                strokes,
                web.getTrainingPlan() == null || web.getTrainingPlan().getBlocks() == null ? null : TrainingPlanConverter.INSTANCE.convertBlocks(web.getTrainingPlan().getBlocks()),
                RestMapper.INSTANCE.map(web.getTrainingPlan()),
                laps,
                web.getWorkoutZones(),
                (web.getTrainingProgramInfo() == null ? null : web.getTrainingProgramInfo().getTrainingProgramTitle()),
                web.getTrainingPlan() == null ? null : web.getTrainingPlan().getId());
    }
}
