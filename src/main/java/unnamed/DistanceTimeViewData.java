/*
 * Turns two streams, total distance and elapsed time, into a stream of pace labels for display.
 * The combined stream is built lazily on the first getViewData call and then shared by every later
 * subscriber.
 */
package unnamed;

import java.time.Duration;

import java.util.concurrent.TimeUnit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.LazyKt;
import kotlin.Lazy;
import io.reactivex.Observable;
import io.reactivex.rxkotlin.Observables;
import kotlin.Pair;

public final class DistanceTimeViewData implements ViewData {

  public final Observable<Distance> totalDistance;

  public final Observable<Duration> elapsedTime;

  /**
   * Holds the initializer below, which Kotlin's lazy runs at most once, on first access.
   */
  public final Lazy viewDataLazy;

  public DistanceTimeViewData(Observable<Distance> totalDistance, Observable<Duration> elapsedTime) {
    Intrinsics.checkNotNullParameter(totalDistance, "totalDistance");
    Intrinsics.checkNotNullParameter(elapsedTime, "elapsedTime");
    this.totalDistance = totalDistance;
    this.elapsedTime = elapsedTime;
    // Builds the pace stream, reading the outer fields through the static accessors.
    final class ViewDataInitializer extends Lambda<Observable<SplitTimeLabel>> implements Function0<Observable<SplitTimeLabel>> {
      public ViewDataInitializer() {
        super(0);
      }
      public static final SplitTimeLabel toPaceLabel(Pair pair) {
        // component1 is the distance and component2 the duration, matching the argument order
        // given to combineLatest.
        Intrinsics.checkNotNullParameter(pair, "$dstr$totalDistance$elapsedTime");
        Distance totalDistance = (Distance) pair.component1();
        Duration time = (Duration) pair.component2();
        Pace pace = totalDistance.paceFor(time);
        // A label from the computed pace; the startWith label carries null instead.
        return new SplitTimeLabel(pace);
      }

      @Override
      public final Observable<SplitTimeLabel> invoke() {
        // combineLatest waits until both sources have emitted. sample limits pace updates to one
        // per second. startWith gives new subscribers an empty pace label at once.
        // replay(1).refCount shares one upstream, hands late subscribers the latest label, and
        // disconnects after the last one leaves.
        return Observables.INSTANCE.combineLatest(DistanceTimeViewData.getTotalDistance(DistanceTimeViewData.this), DistanceTimeViewData.getElapsedTime(DistanceTimeViewData.this)).sample(1L, TimeUnit.SECONDS).map((pair) -> toPaceLabel((Pair) pair)).startWith(new SplitTimeLabel(null)).replay(1).refCount();
      }
    }
    // Nothing subscribes to the source streams until getViewData is first called and its result is
    // subscribed.
    this.viewDataLazy = LazyKt.lazy(new ViewDataInitializer());
  }

  // Static accessors used by the lazy initializer.
  public static final Observable getElapsedTime(DistanceTimeViewData viewData) {
    return viewData.elapsedTime;
  }

  public static final Observable getTotalDistance(DistanceTimeViewData viewData) {
    return viewData.totalDistance;
  }

  @Override
  public Observable<? extends VisualisationValueWrapper> getViewData() {
    // The first call runs the initializer; every later call returns the same shared Observable.
    Object value = this.viewDataLazy.getValue();
    Intrinsics.checkNotNullExpressionValue(value, "<get-viewData>(...)");
    return (Observable)value;
  }
}
