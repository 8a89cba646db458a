/*
 * Adapts two distance streams, the remaining distance and the total distance, into the TimerSource
 * view. Progress is a rounded percentage computed from the latest value of each stream, and the
 * passed and remaining values wrap the total and remaining distance as TimerValue.DistanceValue.
 * Each of the three Observables is built on first request by a Lazy supplier and the same instance
 * is returned afterwards. getCurrentDistance returns the fixed Stop action set in the constructor.
 */
package unnamed;

import kotlin.math.MathKt;
import io.reactivex.rxkotlin.Observables;
import pelsanor.connect.timerview.TimerViewContract;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import kotlin.LazyKt;
import io.reactivex.Observable;
import kotlin.Pair;

public final class ProgressTimerState implements TimerSource {
   public final Observable<Distance> distanceLeft;
   public final Observable<Distance> totalDistance;
   public final TimerViewContract.PrimaryButtonAction status;
   public final Lazy progressSupplier;
   public final Lazy valueRemainingSupplier;
   public final Lazy valuePassedSupplier;

   public ProgressTimerState(Observable<Distance> distanceLeft, Observable<Distance> totalDistance) {
      Intrinsics.checkNotNullParameter(distanceLeft, "distanceLeft");
      Intrinsics.checkNotNullParameter(totalDistance, "totalDistance");
      this.distanceLeft = distanceLeft;
      this.totalDistance = totalDistance;
      // Fixed at construction; nothing in this class changes it.
      this.status = TimerViewContract.PrimaryButtonAction.Stop;
      // Building is deferred until the matching getter first runs; later calls reuse the stored
      // Observable.
      this.progressSupplier = LazyKt.lazy(new ProgressSupplier());
      this.valueRemainingSupplier = LazyKt.lazy(new ValueRemainingSupplier());
      this.valuePassedSupplier = LazyKt.lazy(new ValuePassedSupplier());
   }

   @Override
   public Observable<Integer> getProgress() {
      // Lazy is held raw here, so its value is cast back to the Observable type.
      return (Observable) this.progressSupplier.getValue();
   }

   @Override
   public Observable<TimerValue> getValuePassed() {
      return (Observable) this.valuePassedSupplier.getValue();
   }

   @Override
   public Observable<TimerValue> getValueRemaining() {
      return (Observable) this.valueRemainingSupplier.getValue();
   }

   @Override
   public TimerViewContract.PrimaryButtonAction getCurrentDistance() {
      return this.status;
   }

   /**
    * Inner class so invoke can read the enclosing instance's two distance streams.
    */
   final class ProgressSupplier extends Lambda<Observable<Integer>> implements Function0<Observable<Integer>> {
      ProgressSupplier() {
         super(0);
      }

      // Percentage that the total distance makes of total plus remaining distance.
      public static final Integer invoke$lambda_1(Pair pair) {
         Intrinsics.checkNotNullParameter(pair, "$dstr$left$total");
         Distance left = (Distance) pair.getFirst();
         Distance total = (Distance) pair.getSecond();
         return MathKt.roundToInt(total.getValue() / (total.getValue() + left.getValue()) * 100);
      }

      @Override
      public final Observable<Integer> invoke() {
         // combineLatest emits nothing until both streams have produced a value, then emits a pair
         // of the latest values whenever either stream emits, so progress updates on changes to
         // either distance.
         return Observables.INSTANCE.combineLatest(ProgressTimerState.this.distanceLeft, ProgressTimerState.this.totalDistance).map(pair -> invoke$lambda_1(pair));
      }
   }

   final class ValuePassedSupplier extends Lambda<Observable<TimerValue>> implements Function0<Observable<TimerValue>> {
      ValuePassedSupplier() {
         super(0);
      }

      public static final TimerValue invoke$lambda_0(Distance it) {
         Intrinsics.checkNotNullParameter(it, "");
         return new TimerValue.DistanceValue(it);
      }

      @Override
      public final Observable<TimerValue> invoke() {
         // The passed value follows the total distance stream, one DistanceValue per emitted
         // distance.
         return ProgressTimerState.this.totalDistance.map(it -> invoke$lambda_0(it));
      }
   }

   final class ValueRemainingSupplier extends Lambda<Observable<TimerValue>> implements Function0<Observable<TimerValue>> {
      ValueRemainingSupplier() {
         super(0);
      }

      public static final TimerValue invoke$lambda_0(Distance it) {
         Intrinsics.checkNotNullParameter(it, "");
         return new TimerValue.DistanceValue(it);
      }

      @Override
      public final Observable<TimerValue> invoke() {
         // The remaining value follows the distance-left stream, one DistanceValue per emitted
         // distance.
         return ProgressTimerState.this.distanceLeft.map(it -> invoke$lambda_0(it));
      }
   }
}
