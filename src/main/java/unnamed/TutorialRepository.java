/*
 * Decides whether to show a tutorial: true only when the coaching feature flag is on and the count
 * query returns zero for this user. The check is built once in the constructor as a Single that
 * runs the count on the io scheduler and keeps only its first value.
 */
package unnamed;

import com.squareup.sqldelight.runtime.rx.RxQuery;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import io.reactivex.Observable;
import io.reactivex.Single;

public final class TutorialRepository {
    public final UserId userId;
    public final Single<Boolean> shouldShow;

    public TutorialRepository(UserId userId, Database2<WorkoutCounterQueries> queries) {
        Intrinsics.checkNotNullParameter(queries, "queries");
        this.userId = userId;
        Single<Boolean> shouldShow = queries.defer(io.reactivex.schedulers.Schedulers.io(), new Function1<WorkoutCounterQueries, Observable<Long>>() {
            @Override
            public Observable<Long> invoke(WorkoutCounterQueries db) {
                Intrinsics.checkNotNullParameter(db, "$this$defer");
                return countRows(db);
            }
        }).map(count -> {
            Intrinsics.checkNotNullParameter(count, "count");
            // The feature flag is read when a count arrives, not when the Single is built.
            return FeatureFlags.INSTANCE.isCoachingEnabled() && count.longValue() == 0L;
        }).doOnNext(status -> {
            LogFacade.logVerbose("SqlRowTutorialRepository", Intrinsics.stringPlus("Status: ", status));
        }).firstOrError();
        Intrinsics.checkNotNullExpressionValue(shouldShow, "queries\n        .defer {…}\n        .firstOrError()");
        this.shouldShow = shouldShow;
    }

    public Single<Boolean> getShouldShow() {
        return this.shouldShow;
    }

    public final Observable<Long> countRows(WorkoutCounterQueries db) {
        // mapToOne requires the count query to return exactly one row.
        return RxQuery.mapToOne(RxQuery.toObservable(db.createCountQuery(this.userId)));
    }
}
