package unnamed;

import java.util.UUID;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Exposes rower metrics from one BLE device. Each metric stream is built on first use and reused
 * after that. Every metric derives from the single shared data stream.
 */
public final class RowerDevice {
   public final Lazy strokeCount;
   public final Lazy energy;
   public final Lazy power;
   public final Lazy strokeRate;
   public final Lazy totalDistance;
   public final Lazy speed;
   public final Lazy data;
   public final BleDevice device;

   public RowerDevice(BleDevice device) {
      Intrinsics.checkNotNullParameter(device, "device");
      super();
      this.device = device;
      // Declaration order does not matter because every supplier runs lazily. The metric suppliers
      // call getData, so data is built first when needed.
      this.data = LazyKt.lazy(this.new DataSupplier());
      this.energy = LazyKt.lazy(this.new EnergySupplier());
      this.power = LazyKt.lazy(this.new PowerSupplier());
      this.strokeRate = LazyKt.lazy(this.new StrokeRateSupplier());
      this.strokeCount = LazyKt.lazy(this.new StrokeCountSupplier());
      this.totalDistance = LazyKt.lazy(this.new TotalDistanceSupplier());
      this.speed = LazyKt.lazy(this.new SpeedSupplier());
   }

   /**
    * Static bridges so the inner suppliers can reach the private device and data streams.
    */
   public static final j14<RowerData> readRowerData(RowerDevice rowerDevice, BleCharacteristicSource source) {
      return rowerDevice.observeRowerData(source);
   }

   public static final j14<RowerData> getRowerDataSource(RowerDevice rowerDevice) {
      return rowerDevice.getData();
   }

   public static final BleDevice getDevice(RowerDevice rowerDevice) {
      return rowerDevice.device;
   }

   public static final RowerData decodeRowerData(byte[] it) {
      Intrinsics.checkNotNullParameter(it, "it");
      return RowingDataParser.INSTANCE.parse(it);
   }

   /**
    * Listens to the rowing data characteristic of the Fitness Machine service. Each notification's
    * bytes are decoded into RowerData.
    */
   public final j14<RowerData> observeRowerData(BleCharacteristicSource device) {
      UUID uuid = FitnessMachineService.INSTANCE.getUuid();
      Intrinsics.checkNotNullExpressionValue(uuid, "FitnessMachineService.uuid");
      j14 observable = BleCharacteristicSource.DefaultImpls
         .listenCharacteristic$default(device, uuid, RowingDataParser.INSTANCE.getServiceUuid(), null, 4, null)
         .j0(bytes -> decodeRowerData(bytes));
      Intrinsics.checkNotNullExpressionValue(observable, "device\n            .list\u2026aracteristic.decode(it) }");
      return observable;
   }

   public final j14<RowerData> getData() {
      Object value = this.data.getValue();
      Intrinsics.checkNotNullExpressionValue(value, "<get-data>(...)");
      return (j14)value;
   }

   public final j14<Energy> getEnergy() {
      Object value = this.energy.getValue();
      Intrinsics.checkNotNullExpressionValue(value, "<get-energy>(...)");
      return (j14)value;
   }

   public final j14<Power> getPower() {
      Object value = this.power.getValue();
      Intrinsics.checkNotNullExpressionValue(value, "<get-power>(...)");
      return (j14)value;
   }

   public final j14<StrokeRate> getStrokeRate() {
      Object value = this.strokeRate.getValue();
      Intrinsics.checkNotNullExpressionValue(value, "<get-strokeRate>(...)");
      return (j14)value;
   }

   public final j14<Integer> getStrokeCount() {
      Object value = this.strokeCount.getValue();
      Intrinsics.checkNotNullExpressionValue(value, "<get-strokeCount>(...)");
      return (j14)value;
   }

   public final j14<Distance> getTotalDistance() {
      Object value = this.totalDistance.getValue();
      Intrinsics.checkNotNullExpressionValue(value, "<get-totalDistance>(...)");
      return (j14)value;
   }

   public final j14<h64<Speed>> getSpeed() {
      Object value = this.speed.getValue();
      Intrinsics.checkNotNullExpressionValue(value, "<get-speed>(...)");
      return (j14)value;
   }

   private final class DataSupplier extends Lambda<j14<RowerData>> implements Function0<j14<RowerData>> {
      /**
       * A connected state switches the source to reading rower data. A connection error gives
       * j14.N(), and the error itself is dropped. Any other state throws.
       */
      public static final b34 toSource(RowerDevice this$0, uj1 it) {
         Intrinsics.checkNotNullParameter(this$0, "this$0");
         Intrinsics.checkNotNullParameter(it, "it");
         j14 source;
         if (it instanceof uj1.c) {
            source = RowerDevice.readRowerData(this$0, (BleCharacteristicSource)((uj1.c)it).e());
         } else {
            if (!(it instanceof uj1.b)) {
               throw new NoWhenBranchMatchedException();
            }

            ConnectionError error = (ConnectionError)((uj1.b)it).e();
            source = j14.N();
         }

         return source;
      }

      DataSupplier() {
         super(0);
      }

      @Override
      public final j14<RowerData> invoke() {
         j14 connection = RowerDevice.getDevice(RowerDevice.this).getConnectedDevice();
         RowerDevice owner = RowerDevice.this;
         // Every new connection state replaces the source through toSource.
         return connection.K0((wa2<uj1, b34>) state -> toSource(owner, state)).r0().f1();
      }
   }

   private final class EnergySupplier extends Lambda<j14<Energy>> implements Function0<j14<Energy>> {
      public static final h64 toOption(RowerData rowerData) {
         Intrinsics.checkNotNullParameter(rowerData, "rowerData");
         Integer energyValue = rowerData.getEnergy();
         // A missing energy value gives an empty option, and filterDefined drops it.
         return i64.b(energyValue == null ? null : Energies.of(energyValue));
      }

      EnergySupplier() {
         super(0);
      }

      @Override
      public final j14<Energy> invoke() {
         j14 mapped = RowerDevice.getRowerDataSource(RowerDevice.this).j0(rowerData -> toOption(rowerData));
         Intrinsics.checkNotNullExpressionValue(mapped, "data\n            .map { \u2026.toOption()\n            }");
         // Only samples that carry energy pass. The rest of the chain matches the other metric
         // suppliers.
         return FilterOperator.filterDefined(mapped).D().u0(1).f1();
      }
   }

   private final class PowerSupplier extends Lambda<j14<Power>> implements Function0<j14<Power>> {
      public static final h64 toOption(RowerData rowerData) {
         Intrinsics.checkNotNullParameter(rowerData, "rowerData");
         Integer powerValue = rowerData.getPower();
         // A missing power value gives an empty option, so that sample is dropped.
         return i64.b(powerValue == null ? null : Powers.of(powerValue));
      }

      PowerSupplier() {
         super(0);
      }

      @Override
      public final j14<Power> invoke() {
         j14 mapped = RowerDevice.getRowerDataSource(RowerDevice.this).j0(rowerData -> toOption(rowerData));
         Intrinsics.checkNotNullExpressionValue(mapped, "data\n            .map { \u2026.toOption()\n            }");
         return FilterOperator.filterDefined(mapped).D().u0(1).f1();
      }
   }

   private final class StrokeRateSupplier extends Lambda<j14<StrokeRate>> implements Function0<j14<StrokeRate>> {
      public static final h64 toOption(RowerData rowerData) {
         Intrinsics.checkNotNullParameter(rowerData, "rowerData");
         Double rateValue = rowerData.getStrokeRate();
         // Stroke rate keeps its fractional part as a double.
         return i64.b(rateValue == null ? null : StrokeRates.of(rateValue.doubleValue()));
      }

      StrokeRateSupplier() {
         super(0);
      }

      @Override
      public final j14<StrokeRate> invoke() {
         j14 mapped = RowerDevice.getRowerDataSource(RowerDevice.this).j0(rowerData -> toOption(rowerData));
         Intrinsics.checkNotNullExpressionValue(mapped, "data\n            .map { \u2026.toOption()\n            }");
         return FilterOperator.filterDefined(mapped).D().u0(1).f1();
      }
   }

   private final class StrokeCountSupplier extends Lambda<j14<Integer>> implements Function0<j14<Integer>> {
      public static final h64 toOption(RowerData rowerData) {
         Intrinsics.checkNotNullParameter(rowerData, "rowerData");
         // Stroke count needs no conversion. A null count gives an empty option.
         return i64.b(rowerData.getStrokeCount());
      }

      StrokeCountSupplier() {
         super(0);
      }

      @Override
      public final j14<Integer> invoke() {
         j14 mapped = RowerDevice.getRowerDataSource(RowerDevice.this).j0(rowerData -> toOption(rowerData));
         Intrinsics.checkNotNullExpressionValue(mapped, "data\n            .map { \u2026.toOption()\n            }");
         return FilterOperator.filterDefined(mapped).D().u0(1).f1();
      }
   }

   private final class TotalDistanceSupplier extends Lambda<j14<Distance>> implements Function0<j14<Distance>> {
      public static final h64 toOption(RowerData rowerData) {
         Intrinsics.checkNotNullParameter(rowerData, "rowerData");
         Integer distanceValue = rowerData.getTotalDistance();
         // A missing distance gives an empty option, so that sample is dropped.
         return i64.b(distanceValue == null ? null : Distances.of(distanceValue));
      }

      TotalDistanceSupplier() {
         super(0);
      }

      @Override
      public final j14<Distance> invoke() {
         j14 mapped = RowerDevice.getRowerDataSource(RowerDevice.this).j0(rowerData -> toOption(rowerData));
         Intrinsics.checkNotNullExpressionValue(mapped, "data\n            .map { \u2026.toOption()\n            }");
         return FilterOperator.filterDefined(mapped).D().u0(1).f1();
      }
   }

   private final class SpeedSupplier extends Lambda<j14<h64<Speed>>> implements Function0<j14<h64<Speed>>> {
      public static final h64<Speed> toSpeedOption(RowerData rowerData) {
         Intrinsics.checkNotNullParameter(rowerData, "rowerData");
         Number speedValue = rowerData.getSpeed();
         Speed speed;
         if (speedValue == null) {
            speed = null;
         } else {
            // intValue truncates toward zero, so a speed of 3.7 becomes Speed(3) and -3.7 becomes
            // Speed(-3).
            int intValue = speedValue.intValue();
            speed = new Speed(intValue);
         }

         return i64.b(speed);
      }

      // Keeps the previous value when the current sample carries no speed.
      public static final h64<Speed> keepDefined(h64<Speed> previous, h64<Speed> current) {
         Intrinsics.checkNotNullParameter(previous, "previous");
         Intrinsics.checkNotNullParameter(current, "current");
         // A defined current value always wins, even when it equals the previous one. If both are
         // empty, the result is empty.
         return current.b() ? current : previous;
      }

      SpeedSupplier() {
         super(0);
      }

      @Override
      public final j14<h64<Speed>> invoke() {
         // Unlike the other metrics, speed stays wrapped in h64 and skips filterDefined. Undefined
         // values can therefore still be emitted.
         return RowerDevice.getRowerDataSource(RowerDevice.this)
            .j0(rowerData -> toSpeedOption(rowerData))
            .v0((previous, current) -> keepDefined(previous, current))
            .D().u0(1).f1();
      }
   }
}
