/*
 * Exposes a device's heart-rate readings as a stream of optional values that follows the device's
 * connection state. The constructor only stores the device and prepares a lazy value. The first
 * getHeartRate call builds the stream from the device's connection states, and later calls return
 * that same Observable. For each connection state, a success checks the characteristics for the
 * heart-rate measurement characteristic, and a failure emits one empty Option.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Lazy;
import kotlin.LazyKt;
import io.reactivex.Observable;
import arrow.core.Option;
import arrow.core.Either;
import kotlin.jvm.functions.Function0;
import io.reactivex.functions.Function;
import io.reactivex.ObservableSource;

public final class DeviceHeartRateSource {
    public final BleDevice device;
    public final Lazy heartRateLazy;

    public DeviceHeartRateSource(BleDevice device) {
        Intrinsics.checkNotNullParameter(device, "device");
        this.device = device;
        // Switches to the heart rate stream each time the device connection changes
        final class HeartRateInitializer extends Lambda<Observable<Option<HeartRate>>> implements Function0<Observable<Option<HeartRate>>> {
            public HeartRateInitializer() {
                super(0);
            }

            /**
             * A successful connection gives the heart-rate stream for its characteristics, while a
             * failed one gives a single empty reading instead of an error. Any other Either kind
             * throws NoWhenBranchMatchedException.
             */
            public static final ObservableSource mapConnection(DeviceHeartRateSource source, Either it) {
                Intrinsics.checkNotNullParameter(source, "this$0");
                Intrinsics.checkNotNullParameter(it, "it");
                Observable heartRate;
                if (it instanceof Either.Right) {
                    heartRate = DeviceHeartRateSource.heartRateFlowOf(source, (BleCharacteristicSource) ((Either.Right) it).getB());
                } else {
                    if (!(it instanceof Either.Left)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    BleConnectionError error = (BleConnectionError) ((Either.Left) it).getA();
                    heartRate = Observable.just(Option.Companion.empty());
                    Intrinsics.checkNotNullExpressionValue(heartRate, "just(Option.empty<HeartRate>())");
                }
                return heartRate;
            }

            @Override
            public final Observable<Option<HeartRate>> invoke() {
                Observable connection = DeviceHeartRateSource.deviceOf(DeviceHeartRateSource.this).getConnectionStates();
                DeviceHeartRateSource source = DeviceHeartRateSource.this;
                // Capturing source lets the static mapConnection reach the device; switchMap
                // disposes the inner stream of the previous state when a new one arrives.
                return connection.switchMap((Function<Either, ObservableSource>) outcome -> mapConnection(source, outcome));
            }
        }
        // LazyKt.lazy defers subscribing to connection states until getHeartRate is first called;
        // in its default mode the initializer runs at most once, even across threads.
        this.heartRateLazy = LazyKt.lazy(new HeartRateInitializer());
    }

    /**
     * Static accessor that lets the inner initializer read the device field.
     */
    public static final BleDevice deviceOf(DeviceHeartRateSource source) {
        return source.device;
    }

    public static final Observable heartRateFlowOf(DeviceHeartRateSource source, BleCharacteristicSource characteristics) {
        return source.buildHeartRateFlow(characteristics);
    }

    /**
     * Converts the reading inside a non-empty Option to a HeartRate through HeartRateValueMapper;
     * an empty Option stays empty.
     */
    public static final Option mapHeartRate(Option it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.map(HeartRateValueMapper.INSTANCE);
    }

    public final Observable<Option<HeartRate>> getHeartRate() {
        // Runs the lazy initializer on first access, throws if the value is null, then casts it to
        // Observable.
        Object value = heartRateLazy.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-heartRate>(...)");
        return (Observable) value;
    }

    public final Observable<Option<HeartRate>> buildHeartRateFlow(BleCharacteristicSource characteristics) {
        HeartRateUuids uuids = HeartRateUuids.INSTANCE;
        Observable observable2;
        String message;
        // Only devices that expose the measurement characteristic under the heart-rate service get
        // the reader's stream; others get one empty Option, so subscribers still receive a value
        // and no error.
        if (characteristics.hasCharacteristic(uuids.getServiceUuid(), uuids.getMeasurementUuid())) {
            observable2 = HeartRateMeasurementReader.Factory.create(device).getHeartRateMeasurementValues();
            message = "HeartRateMeasurementReader.create(device).heartRateMeasurementValues";
        } else {
            observable2 = Observable.just(Option.Companion.empty());
            message = "just(Option.empty())";
        }
        Intrinsics.checkNotNullExpressionValue(observable2, message);
        return observable2;
    }
}
