package unnamed;

import pelsanor.connect.timerview.TimerViewContract;

public final class ProgressTimerState implements TimerSource {
   public final Observable2<Distance2> distanceLeft;
   public final Observable2<Distance2> totalDistance;
   public final TimerViewContract.PrimaryButtonAction status;
   public final ValueHolder2 progressSupplier;
   public final ValueHolder2 valueRemainingSupplier;
   public final ValueHolder2 valuePassedSupplier;

   public ProgressTimerState(Observable2<Distance2> distanceLeft, Observable2<Distance2> totalDistance) {
      RuntimeChecks.checkNotNullParameter(distanceLeft, "distanceLeft");
      RuntimeChecks.checkNotNullParameter(totalDistance, "totalDistance");
      this.distanceLeft = distanceLeft;
      this.totalDistance = totalDistance;
      this.status = TimerViewContract.PrimaryButtonAction.Stop;
      this.progressSupplier = Lazies.lazy(new ProgressSupplier());
      this.valueRemainingSupplier = Lazies.lazy(new ValueRemainingSupplier());
      this.valuePassedSupplier = Lazies.lazy(new ValuePassedSupplier());
   }

   @Override
   public Observable2<Integer> getProgress() {
      return (Observable2) this.progressSupplier.getValue();
   }

   @Override
   public Observable2<TimerValue> getValuePassed() {
      return (Observable2) this.valuePassedSupplier.getValue();
   }

   @Override
   public Observable2<TimerValue> getValueRemaining() {
      return (Observable2) this.valueRemainingSupplier.getValue();
   }

   @Override
   public TimerViewContract.PrimaryButtonAction getStatus() {
      return this.status;
   }

   final class ProgressSupplier extends LambdaBase<Observable2<Integer>> implements NoArgFunction<Observable2<Integer>> {
      ProgressSupplier() {
         super(0);
      }

      // Percentage that the total distance makes of total plus remaining distance.
      public static final Integer invoke$lambda_1(Pair2 pair) {
         RuntimeChecks.checkNotNullParameter(pair, "$dstr$left$total");
         Distance2 left = (Distance2) pair.getFirst();
         Distance2 total = (Distance2) pair.getSecond();
         return MathUtils.roundToInt(total.getValue() / (total.getValue() + left.getValue()) * 100);
      }

      @Override
      public final Observable2<Integer> invoke() {
         return ObservablePairs.combineLatest(ProgressTimerState.this.distanceLeft, ProgressTimerState.this.totalDistance).map(pair -> invoke$lambda_1(pair));
      }
   }

   final class ValuePassedSupplier extends LambdaBase<Observable2<TimerValue>> implements NoArgFunction<Observable2<TimerValue>> {
      ValuePassedSupplier() {
         super(0);
      }

      public static final TimerValue invoke$lambda_0(Distance2 it) {
         RuntimeChecks.checkNotNullParameter(it, "");
         return new TimerValue.DistanceValue(it);
      }

      @Override
      public final Observable2<TimerValue> invoke() {
         return ProgressTimerState.this.totalDistance.map(it -> invoke$lambda_0(it));
      }
   }

   final class ValueRemainingSupplier extends LambdaBase<Observable2<TimerValue>> implements NoArgFunction<Observable2<TimerValue>> {
      ValueRemainingSupplier() {
         super(0);
      }

      public static final TimerValue invoke$lambda_0(Distance2 it) {
         RuntimeChecks.checkNotNullParameter(it, "");
         return new TimerValue.DistanceValue(it);
      }

      @Override
      public final Observable2<TimerValue> invoke() {
         return ProgressTimerState.this.distanceLeft.map(it -> invoke$lambda_0(it));
      }
   }
}
