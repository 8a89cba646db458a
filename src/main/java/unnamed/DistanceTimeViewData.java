package unnamed;

import j$.time.Duration;

import java.util.concurrent.TimeUnit;

public final class DistanceTimeViewData implements ViewData {

  public final Observable2<Distance2> totalDistance;

  public final Observable2<Duration> elapsedTime;

  public final ValueHolder2 viewDataLazy;

  public DistanceTimeViewData(Observable2<Distance2> totalDistance, Observable2<Duration> elapsedTime) {
    Intrinsics.checkNotNullParameter(totalDistance, "totalDistance");
    Intrinsics.checkNotNullParameter(elapsedTime, "elapsedTime");
    this.totalDistance = totalDistance;
    this.elapsedTime = elapsedTime;
    final class ViewDataInitializer extends Lambda<Observable2<PaceLabelData>> implements Function0<Observable2<PaceLabelData>> {
      public ViewDataInitializer() {
        super(0);
      }
      public static final PaceLabelData toPaceLabel(Pair2 pair) {
        Intrinsics.checkNotNullParameter(pair, "$dstr$totalDistance$elapsedTime");
        Distance2 totalDistance = (Distance2) pair.component1();
        Duration time = (Duration) pair.component2();
        Pace pace = totalDistance.paceFor(time);
        return new PaceLabelData(pace);
      }

      @Override
      public final Observable2<PaceLabelData> invoke() {
        // combineLatest waits until both sources have emitted. sample limits pace updates to one
        // per second. startWithItem gives new subscribers an empty pace label at once.
        // replay(1).refCount shares one upstream, hands late subscribers the latest label, and
        // disconnects after the last one leaves.
        return Observables.INSTANCE.combineLatest(DistanceTimeViewData.getTotalDistance(DistanceTimeViewData.this), DistanceTimeViewData.getElapsedTime(DistanceTimeViewData.this)).sample(1L, TimeUnit.SECONDS).map((pair) -> toPaceLabel(pair)).startWithItem(new PaceLabelData(null)).replay(1).refCount();
      }
    }
    // Lazy, so the pipeline is built only on the first getViewData call and then reused.
    this.viewDataLazy = LazyKt.lazy(new ViewDataInitializer());
  }

  // Static accessors used by the lazy initializer.
  public static final Observable2 getElapsedTime(DistanceTimeViewData viewData) {
    return viewData.elapsedTime;
  }

  public static final Observable2 getTotalDistance(DistanceTimeViewData viewData) {
    return viewData.totalDistance;
  }

  @Override
  public Observable2<? extends LabelProvider> getViewData() {
    Object value = this.viewDataLazy.getValue();
    Intrinsics.checkNotNullExpressionValue(value, "<get-viewData>(...)");
    return (Observable2)value;
  }
}
