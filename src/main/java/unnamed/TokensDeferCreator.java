/*
 * Builds, for a ScheduleRepository, an Observable that emits Unit whenever the observed query goes
 * from having a row to having none. invoke creates a fresh previous-value holder and an
 * Observable. Each subscription calls subscribeEmitter, which subscribes to the query as an Rx
 * stream and ties that subscription to the emitter. onTokensEmitted then compares each new result
 * with the previous one. INSTANCE has no state of its own; all state lives in the holder made by
 * each invoke.
 */
package unnamed;

import com.squareup.sqldelight.Query;

import com.squareup.sqldelight.runtime.rx.RxQuery;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class TokensDeferCreator extends Lambda<Observable<Unit>> implements
    Function1<ScheduleRepository, Observable<Unit>> {

  public static final TokensDeferCreator INSTANCE = new TokensDeferCreator();

  public TokensDeferCreator() {
    super(1);
  }

  public static final void subscribeEmitter(ScheduleRepository scheduleRepository,
      ObjectRef<UserId> previousValue, ObservableEmitter<Unit> emitter) {
    Intrinsics.checkNotNullParameter(scheduleRepository, "$this_defer");
    Intrinsics.checkNotNullParameter(previousValue, "$previousValue");
    Intrinsics.checkNotNullParameter(emitter, "emitter");
    // setDisposable makes disposing the outer Observable also dispose the query subscription, so
    // no query updates outlive it.
    emitter.setDisposable(RxQuery.toObservable(scheduleRepository.observe()).subscribe(
        query -> onTokensEmitted(previousValue,
            emitter, query)));
  }

  // Emits once each time a previously present token disappears.
  public static final void onTokensEmitted(ObjectRef<UserId> previousValue,
      ObservableEmitter<Unit> emitter, Query query) {
    Intrinsics.checkNotNullParameter(previousValue, "$previousValue");
    Intrinsics.checkNotNullParameter(emitter, "$emitter");
    // executeAsOneOrNull gives null when the query has no row.
    UserId userId = (UserId) query.executeAsOneOrNull();
    // Trace: null then A emits nothing; A then null emits once; null then null emits nothing.
    // Because the holder starts null, the first result never emits.
    if ((previousValue.element != null) && (userId == null)) {
      emitter.onNext(Unit.INSTANCE);
    }
    // Updated after the comparison, so the next result is compared against this one.
    previousValue.element = userId;
  }

  @Override
  public final Observable<Unit> invoke(final ScheduleRepository scheduleRepository) {
    Intrinsics.checkNotNullParameter(scheduleRepository, "$this$defer");
    // Created once per invoke; if the returned Observable is subscribed more than once, all those
    // subscriptions read and write this same holder.
    final ObjectRef<UserId> previousValue = new ObjectRef<>();
    Observable<Unit> observable = Observable.create(
        emitter -> subscribeEmitter(scheduleRepository, previousValue, emitter));
    Intrinsics.checkNotNullExpressionValue(observable, "create { emitter ->\n    \u2026osable)\n                }");
    return observable;
  }
}
