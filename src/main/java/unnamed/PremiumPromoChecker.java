/*
 * Decides once, in the constructor, whether the premium promo applies to a user. A deferred count
 * query on the io scheduler is mapped to a Boolean, logged, and cut to its first value as a
 * Single. getPremiumStatus returns that same Single on every call.
 */
package unnamed;

import com.squareup.sqldelight.runtime.rx.RxQuery;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import io.reactivex.Observable;
import io.reactivex.Single;

public final class PremiumPromoChecker {
  public final UserId table;
  public final Single<Boolean> premiumStatus;

  public PremiumPromoChecker(UserId table, Database2<WorkoutCounterQueries> queries) {
    Intrinsics.checkNotNullParameter(queries, "queries");
    this.table = table;

    final class CountStream extends Lambda<Observable<Long>> implements Function1<WorkoutCounterQueries, Observable<Long>> {
      CountStream() {
        super(1);
      }

      @Override
      public final Observable<Long> invoke(WorkoutCounterQueries $this$defer) {
        Intrinsics.checkNotNullParameter($this$defer, "$this$defer");
        return PremiumPromoChecker.getCountStream(PremiumPromoChecker.this, $this$defer);
      }
    }

    // firstOrError takes only the first count, so later changes to the table do not update a
    // subscriber's result, and a stream that completes empty ends in an error.
    Single status = queries.defer(io.reactivex.schedulers.Schedulers.io(), new CountStream())
        .map(count -> isPremium(count))
        .doOnNext(value -> logStatus(value))
        .firstOrError();
    Intrinsics.checkNotNullExpressionValue(status, "queries\n        .defer {\u2026}\n        .firstOrError()");
    this.premiumStatus = status;
  }

  public static final Observable<Long> getCountStream(PremiumPromoChecker checker, WorkoutCounterQueries premiumQueries) {
    return checker.queryCount(premiumQueries);
  }

  public Single<Boolean> getPremiumStatus() {
    return this.premiumStatus;
  }

  public final Observable<Long> queryCount(WorkoutCounterQueries premiumQueries) {
    // The count query for this user is turned into an Observable that emits its single value
    // through RxQuery.mapToOne.
    return RxQuery.mapToOne(RxQuery.toObservable(premiumQueries.createCountQuery(this.table)));
  }

  public static final Boolean isPremium(Long count) {
    Intrinsics.checkNotNullParameter(count, "count");
    // The threshold is five: a count of 4 gives false, while 5 or more gives true.
    return count >= 5L;
  }

  public static final void logStatus(Boolean isPremium) {
    LogFacade.logVerbose("SqlPremiumPromoRepository", Intrinsics.stringPlus("Status: ", isPremium));
  }
}
