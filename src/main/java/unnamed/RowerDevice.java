/*
 * Exposes a BLE rowing machine as a set of lazily built Rx streams. One shared stream follows the
 * device's connection states: while connected, it subscribes to the rowing data characteristic and
 * decodes each notification; on a connection error, it emits nothing. Every metric stream (energy,
 * power, stroke rate, stroke count, total distance and speed) is derived from that shared stream,
 * so all metric subscribers share one characteristic subscription. Each metric drops consecutive
 * equal values and replays the latest one to new subscribers while at least one subscriber
 * remains.
 */
package unnamed;

import java.util.UUID;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.ObservableSource;
import arrow.core.Option;
import arrow.core.OptionKt;
import arrow.core.Either;

public final class RowerDevice {
   /**
    * Each Lazy holds an Observable that is built on the first call to its getter; none is built in
    * the constructor.
    */
   public final Lazy strokeCount;
   public final Lazy energy;
   public final Lazy power;
   public final Lazy strokeRate;
   public final Lazy totalDistance;
   public final Lazy speed;
   /**
    * Upstream for every other metric, so building any metric also builds this one.
    */
   public final Lazy data;
   public final BleDevice device;

   public RowerDevice(BleDevice device) {
      super();
      Intrinsics.checkNotNullParameter(device, "device");
      this.device = device;
      this.data = LazyKt.lazy(this.new DataSupplier());
      this.energy = LazyKt.lazy(this.new EnergySupplier());
      this.power = LazyKt.lazy(this.new PowerSupplier());
      this.strokeRate = LazyKt.lazy(this.new StrokeRateSupplier());
      this.strokeCount = LazyKt.lazy(this.new StrokeCountSupplier());
      this.totalDistance = LazyKt.lazy(this.new TotalDistanceSupplier());
      this.speed = LazyKt.lazy(this.new SpeedSupplier());
   }

   public static final Observable<RowerData> readRowerData(RowerDevice rowerDevice, BleCharacteristicSource source) {
      return rowerDevice.observeRowerData(source);
   }

   public static final Observable<RowerData> getRowerDataSource(RowerDevice rowerDevice) {
      return rowerDevice.getData();
   }

   public static final BleDevice getDevice(RowerDevice rowerDevice) {
      return rowerDevice.device;
   }

   /**
    * Decoding is delegated entirely to RowingDataParser, and each notification's bytes produce one
    * RowerData.
    */
   public static final RowerData decodeRowerData(byte[] it) {
      Intrinsics.checkNotNullParameter(it, "it");
      return RowingDataParser.INSTANCE.parse(it);
   }

   /**
    * Subscribes through the given source with three UUIDs, the fitness machine service UUID first,
    * and maps every received byte array through decodeRowerData. Each call builds a new pipeline;
    * sharing is done by the data supplier, not here.
    */
   public final Observable<RowerData> observeRowerData(BleCharacteristicSource device) {
      UUID uuid = FitnessMachineService.INSTANCE.getUuid();
      Intrinsics.checkNotNullExpressionValue(uuid, "FitnessMachineService.uuid");
      Observable observable = device
         .subscribe(uuid, RowingDataParser.INSTANCE.getServiceUuid(), UuidConstants.uuid)
         .map(bytes -> decodeRowerData(bytes));
      Intrinsics.checkNotNullExpressionValue(observable, "device\n            .list\u2026aracteristic.decode(it) }");
      return observable;
   }

   /**
    * Returns the same shared Observable on every call, built on the first one.
    */
   public final Observable<RowerData> getData() {
      Object value = this.data.getValue();
      Intrinsics.checkNotNullExpressionValue(value, "<get-data>(...)");
      return (Observable)value;
   }

   public final Observable<Energy2> getEnergy() {
      Object value = this.energy.getValue();
      Intrinsics.checkNotNullExpressionValue(value, "<get-energy>(...)");
      return (Observable)value;
   }

   public final Observable<Power> getPower() {
      Object value = this.power.getValue();
      Intrinsics.checkNotNullExpressionValue(value, "<get-power>(...)");
      return (Observable)value;
   }

   public final Observable<StrokeRate> getStrokeRate() {
      Object value = this.strokeRate.getValue();
      Intrinsics.checkNotNullExpressionValue(value, "<get-strokeRate>(...)");
      return (Observable)value;
   }

   public final Observable<Integer> getStrokeCount() {
      Object value = this.strokeCount.getValue();
      Intrinsics.checkNotNullExpressionValue(value, "<get-strokeCount>(...)");
      return (Observable)value;
   }

   public final Observable<Distance> getTotalDistance() {
      Object value = this.totalDistance.getValue();
      Intrinsics.checkNotNullExpressionValue(value, "<get-totalDistance>(...)");
      return (Observable)value;
   }

   public final Observable<Option<Pace>> getSpeed() {
      Object value = this.speed.getValue();
      Intrinsics.checkNotNullExpressionValue(value, "<get-speed>(...)");
      return (Observable)value;
   }

   private final class DataSupplier extends Lambda<Observable<RowerData>> implements Function0<Observable<RowerData>> {
      /**
       * A connected state switches the source to reading rower data. A connection error gives
       * Observable.empty(), and the error itself is dropped. Any other state throws.
       */
      public static final ObservableSource toSource(RowerDevice this$0, Either it) {
         Intrinsics.checkNotNullParameter(this$0, "this$0");
         Intrinsics.checkNotNullParameter(it, "it");
         Observable source;
         if (it instanceof Either.Right) {
            source = RowerDevice.readRowerData(this$0, (BleCharacteristicSource)((Either.Right)it).getB());
         } else {
            if (!(it instanceof Either.Left)) {
               throw new NoWhenBranchMatchedException();
            }

            BleConnectionError error = (BleConnectionError)((Either.Left)it).getA();
            source = Observable.empty();
         }

         return source;
      }

      DataSupplier() {
         super(0);
      }

      @Override
      public final Observable<RowerData> invoke() {
         Observable connection = RowerDevice.getDevice(RowerDevice.this).getConnectionStates();
         RowerDevice owner = RowerDevice.this;
         // switchMap drops the previous state's rower data subscription whenever a new connection
         // state arrives, so a reconnect starts a fresh characteristic subscription.
         // publish().refCount() subscribes to connection states once for all subscribers and
         // disposes that subscription when the last subscriber leaves. New subscribers see only
         // later data, with no replay.
         return connection.switchMap((Function<Either, ObservableSource>) state -> toSource(owner, state)).publish().refCount();
      }
   }

   private final class EnergySupplier extends Lambda<Observable<Energy2>> implements Function0<Observable<Energy2>> {
      public static final Option toOption(RowerData rowerData) {
         Intrinsics.checkNotNullParameter(rowerData, "rowerData");
         Integer energyValue = rowerData.getTotalEnergyKiloCalories();
         // A missing kilocalorie value becomes an empty Option, which filterDefined later removes.
         return OptionKt.toOption(energyValue == null ? null : Energies.of(energyValue));
      }

      EnergySupplier() {
         super(0);
      }

      @Override
      public final Observable<Energy2> invoke() {
         Observable mapped = RowerDevice.getRowerDataSource(RowerDevice.this).map(rowerData -> toOption(rowerData));
         Intrinsics.checkNotNullExpressionValue(mapped, "data\n            .map { \u2026.toOption()\n            }");
         // filterDefined drops samples without the value, and distinctUntilChanged drops
         // consecutive equal values. replay(1).refCount() hands the latest value to each new
         // subscriber and unsubscribes from the data stream once no subscriber remains.
         return FilterOperator.filterDefined(mapped).distinctUntilChanged().replay(1).refCount();
      }
   }

   private final class PowerSupplier extends Lambda<Observable<Power>> implements Function0<Observable<Power>> {
      public static final Option toOption(RowerData rowerData) {
         Intrinsics.checkNotNullParameter(rowerData, "rowerData");
         Integer powerValue = rowerData.getInstantaneousPowerWatts();
         // Watts are wrapped through Powers.of only when present; a null reading becomes an empty
         // Option.
         return OptionKt.toOption(powerValue == null ? null : Powers.of(powerValue));
      }

      PowerSupplier() {
         super(0);
      }

      @Override
      public final Observable<Power> invoke() {
         Observable mapped = RowerDevice.getRowerDataSource(RowerDevice.this).map(rowerData -> toOption(rowerData));
         Intrinsics.checkNotNullExpressionValue(mapped, "data\n            .map { \u2026.toOption()\n            }");
         // Same filtering, de-duplication and replay as the energy stream.
         return FilterOperator.filterDefined(mapped).distinctUntilChanged().replay(1).refCount();
      }
   }

   private final class StrokeRateSupplier extends Lambda<Observable<StrokeRate>> implements Function0<Observable<StrokeRate>> {
      public static final Option toOption(RowerData rowerData) {
         Intrinsics.checkNotNullParameter(rowerData, "rowerData");
         Double rateValue = rowerData.getStrokeRate();
         // The stroke rate is unboxed to a primitive double for StrokeRates.of; a missing rate
         // yields an empty Option.
         return OptionKt.toOption(rateValue == null ? null : StrokeRates.of(rateValue.doubleValue()));
      }

      StrokeRateSupplier() {
         super(0);
      }

      @Override
      public final Observable<StrokeRate> invoke() {
         Observable mapped = RowerDevice.getRowerDataSource(RowerDevice.this).map(rowerData -> toOption(rowerData));
         Intrinsics.checkNotNullExpressionValue(mapped, "data\n            .map { \u2026.toOption()\n            }");
         return FilterOperator.filterDefined(mapped).distinctUntilChanged().replay(1).refCount();
      }
   }

   private final class StrokeCountSupplier extends Lambda<Observable<Integer>> implements Function0<Observable<Integer>> {
      public static final Option toOption(RowerData rowerData) {
         Intrinsics.checkNotNullParameter(rowerData, "rowerData");
         // Stroke count needs no conversion, so the Integer itself is wrapped, and null becomes an
         // empty Option.
         return OptionKt.toOption(rowerData.getStrokeCount());
      }

      StrokeCountSupplier() {
         super(0);
      }

      @Override
      public final Observable<Integer> invoke() {
         Observable mapped = RowerDevice.getRowerDataSource(RowerDevice.this).map(rowerData -> toOption(rowerData));
         Intrinsics.checkNotNullExpressionValue(mapped, "data\n            .map { \u2026.toOption()\n            }");
         // Example: stroke counts 5, 5, missing, 6 reach subscribers as 5 then 6, and a subscriber
         // joining after that first receives 6 from the replay.
         return FilterOperator.filterDefined(mapped).distinctUntilChanged().replay(1).refCount();
      }
   }

   private final class TotalDistanceSupplier extends Lambda<Observable<Distance>> implements Function0<Observable<Distance>> {
      public static final Option toOption(RowerData rowerData) {
         Intrinsics.checkNotNullParameter(rowerData, "rowerData");
         Integer distanceValue = rowerData.getTotalDistanceMeters();
         // Meters are converted with DistanceKt.getMeters only when present.
         return OptionKt.toOption(distanceValue == null ? null : DistanceKt.getMeters(distanceValue));
      }

      TotalDistanceSupplier() {
         super(0);
      }

      @Override
      public final Observable<Distance> invoke() {
         Observable mapped = RowerDevice.getRowerDataSource(RowerDevice.this).map(rowerData -> toOption(rowerData));
         Intrinsics.checkNotNullExpressionValue(mapped, "data\n            .map { \u2026.toOption()\n            }");
         // Same pipeline as the other metrics, so a distance that stays equal between samples is
         // emitted once.
         return FilterOperator.filterDefined(mapped).distinctUntilChanged().replay(1).refCount();
      }
   }

   private final class SpeedSupplier extends Lambda<Observable<Option<Pace>>> implements Function0<Observable<Option<Pace>>> {
      public static final Option<Pace> toSpeedOption(RowerData rowerData) {
         Intrinsics.checkNotNullParameter(rowerData, "rowerData");
         Number speedValue = rowerData.getInstantaneousPaceSeconds();
         Pace speed;
         // A missing reading gives an empty Option rather than null, so keepDefined can tell it
         // apart.
         if (speedValue == null) {
            speed = null;
         } else {
            // intValue truncates toward zero, so a speed of 3.7 becomes Pace(3) and -3.7 becomes
            // Pace(-3).
            int intValue = speedValue.intValue();
            speed = new Pace(intValue);
         }

         return OptionKt.toOption(speed);
      }

      // Keeps the previous value when the current sample carries no speed.
      public static final Option<Pace> keepDefined(Option<Pace> previous, Option<Pace> current) {
         Intrinsics.checkNotNullParameter(previous, "previous");
         Intrinsics.checkNotNullParameter(current, "current");
         // Only definedness is checked, not the value, so a defined Pace always replaces the
         // previous one.
         return current.isDefined() ? current : previous;
      }

      SpeedSupplier() {
         super(0);
      }

      /**
       * scan passes the first sample through unchanged, so an empty Option is emitted only before
       * the first defined speed. Example: samples missing, 120, missing, 118 scan to empty, 120,
       * 120, 118, and if equal Paces compare equal, they reach subscribers as empty, 120, 118.
       */
      @Override
      public final Observable<Option<Pace>> invoke() {
         // Unlike the other metrics, speed stays wrapped in Option and skips filterDefined. Undefined
         // values can therefore still be emitted.
         return RowerDevice.getRowerDataSource(RowerDevice.this)
            .map(rowerData -> toSpeedOption(rowerData))
            .scan((previous, current) -> keepDefined(previous, current))
            .distinctUntilChanged().replay(1).refCount();
      }
   }
}
