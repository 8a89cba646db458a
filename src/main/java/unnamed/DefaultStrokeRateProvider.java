/*
 * Supplies a constant metronome stroke-rate target: an Observable that emits one present Option
 * holding a rate of 20.0 and then completes.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Observable;
import arrow.core.Option;
import arrow.core.OptionKt;

public final class DefaultStrokeRateProvider implements MetronomeStrokeRateTargetProvider {
    @Override
    public Observable<Option<StrokeRate>> strokeRate() {
        Observable observable = Observable.just(OptionKt.toOption(new StrokeRate(20.0)));
        Intrinsics.checkNotNullExpressionValue(observable, "just(StrokeRate(20.0).toOption())");
        return observable;
    }
}
