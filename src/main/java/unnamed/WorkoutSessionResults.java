/*
 * Builds one SessionResult for the current workout. It queries that workout's result rows on the
 * io scheduler, sums their elapsed times and distances, and takes the speed from the last row. The
 * query is observed through SQLDelight's Rx adapter, and only its first emission is kept, so the
 * result reflects the rows at that moment rather than later changes. The Single is built once, on
 * the first getFlow call, and the same instance is returned afterwards. The workout id is read
 * inside the deferred block, not at construction.
 */
package unnamed;

import com.squareup.sqldelight.runtime.rx.RxQuery;

import java.time.Duration;

import java.util.Iterator;
import java.util.List;

import pelsanor.connect.WorkoutType;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;
import kotlin.Lazy;
import io.reactivex.Observable;
import io.reactivex.Single;
import kotlin.collections.CollectionsKt;

/**
 * Provides the aggregated [SessionResult] for this workout
 */
public final class WorkoutSessionResults implements FlowProvider {
    public final WorkoutType workoutType;
    public final WorkoutIdProvider workoutIdProvider;
    public final Database2<SessionResultsQuery> sessionResultsQueries;
    /**
     * The value is lazy because field initializers run before the constructor body. Building the
     * Single eagerly here would read sessionResultsQueries and workoutIdProvider while they are
     * still null.
     */
    public final Lazy<Single<SessionResult>> sessionResults = LazyKt.lazy(
            () -> WorkoutSessionResults.this.sessionResultsFromWorkout()
    );

    public WorkoutSessionResults(
            WorkoutType workoutType,
            WorkoutIdProvider workoutIdProvider,
            Database2<SessionResultsQuery> sessionResultsQueries
    ) {
        Intrinsics.checkNotNullParameter(workoutType, "workoutType");
        Intrinsics.checkNotNullParameter(workoutIdProvider, "workoutIdProvider");
        Intrinsics.checkNotNullParameter(sessionResultsQueries, "sessionResultsQueries");
        this.workoutType = workoutType;
        this.workoutIdProvider = workoutIdProvider;
        this.sessionResultsQueries = sessionResultsQueries;
    }

    @Override
    public Single<SessionResult> getFlow() {
        return (Single<SessionResult>) this.sessionResults.getValue();
    }

    /**
     * Folds the rows in list order, and an empty list gives zero time, zero distance and speed 0.
     * For example, rows with 30 s and 45 s elapsed, distances d1 and d2, and a last-row speed of
     * 12.7 yield 75 s, d1 plus d2, and speed 12.
     */
    public final SessionResult sessionResultFrom(List<SessionResultRow> results) {
        WorkoutType workoutType = this.workoutType;
        Integer zero = 0;
        Duration totalElapsedTime = DurationExtensions.seconds(zero);
        Iterator<SessionResultRow> elapsedIterator = results.iterator();
        while (elapsedIterator.hasNext()) {
            totalElapsedTime = totalElapsedTime.plus(elapsedIterator.next().getElapsedTime());
        }
        Intrinsics.checkNotNullExpressionValue(totalElapsedTime, "results.fold(0.seconds) \u2026ult.elapsed_time_millis }");
        // The distance sum starts from the Distance that this helper returns for 0.
        Distance totalDistance = DurationConversions.secondsToDurationTruncated(zero);
        Iterator<SessionResultRow> distanceIterator = results.iterator();
        while (distanceIterator.hasNext()) {
            totalDistance = totalDistance.plus(distanceIterator.next().getDistance());
        }
        SessionResultRow lastResult = CollectionsKt.lastOrNull(results);
        // Only the last row's speed is used, not an average, and the int cast drops the fraction.
        int speed = lastResult != null ? (int) lastResult.getSpeed() : 0;
        return new SessionResult(workoutType, totalElapsedTime, totalDistance, speed);
    }

    public final Single<SessionResult> sessionResultsFromWorkout() {
        // The query work is scheduled on Schedulers.io(). firstOrError turns the live query stream
        // into a Single of its first emission, and it signals an error if the stream completes
        // without emitting.
        Single<SessionResult> single = this.sessionResultsQueries.defer(io.reactivex.schedulers.Schedulers.io(), (SessionResultsQuery query) -> {
            Intrinsics.checkNotNullParameter(query, "$this$defer");
            // mapToList emits the whole row list each time the query is notified, and each list is
            // then reduced to one aggregated result.
            Observable<List<SessionResultRow>> rows = RxQuery.mapToList(RxQuery.toObservable(query.queryByWorkoutId(this.workoutIdProvider.currentWorkoutId())));
            Observable<SessionResult> results = rows.map(it -> sessionResultFrom(it));
            Intrinsics.checkNotNullExpressionValue(results, "sessionResultFromWorkout\u2026{ sessionResultFrom(it) }");
            return results;
        }).firstOrError();
        Intrinsics.checkNotNullExpressionValue(single, "private fun sessionResul\u2026    .firstOrError()\n    }");
        return single;
    }
}
