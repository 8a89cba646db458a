/*
 * Turns a device's connection states into a stream of optional battery levels. A connected state
 * starts polling the battery characteristic, and a connection error emits one empty value.
 * switchMap drops the previous poll whenever a new state arrives, so only the latest connection is
 * read.
 */
package unnamed;

import java.util.concurrent.TimeUnit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;
import io.reactivex.Observable;
import arrow.core.Option;
import arrow.core.OptionKt;
import io.reactivex.Single;
import arrow.core.Either;

public final class DeviceBatteryMonitor {
    public final BleDevice device;
    public final Observable<Option<BatteryLevel>> batteryLevels;

    public DeviceBatteryMonitor(BleDevice device) {
        Intrinsics.checkNotNullParameter(device, "device");
        this.device = device;
        // replay(1).refCount() shares one upstream subscription among all subscribers and gives
        // late subscribers the last level. It also stops the polling when the last subscriber
        // leaves.
        batteryLevels = device
            .getConnectionStates()
            .switchMap(it -> {
                if (it instanceof Either.Right) {
                    // Right holds a connected source, which is polled for as long as this state is
                    // the latest one.
                    return observeBatteryLevel((BleCharacteristicSource) ((Either.Right) it).getB());
                } else if (it instanceof Either.Left) {
                    BleConnectionError error = (BleConnectionError) ((Either.Left) it).getA();
                    // An error clears the level to empty instead of failing the stream, so later
                    // connection states still get through.
                    return Observable.just(Option.Companion.<BatteryLevel>empty());
                } else {
                    // Reached only if the state is neither Right nor Left.
                    throw new NoWhenBranchMatchedException();
                }
            })
            .replay(1)
            .refCount();

    }

    // Reads the battery level right away and then once a minute.
    public final Observable<Option<BatteryLevel>> observeBatteryLevel(BleCharacteristicSource device) {
        // flatMapSingle does not cancel an earlier read, so a read slower than a minute can
        // overlap the next one.
        return Observable
            .interval(0L, 1L, TimeUnit.MINUTES)
            .flatMapSingle(it -> readBatteryLevel(device));
    }

    public final Observable<Option<BatteryLevel>> getBatteryLevels() {
        return batteryLevels;
    }

    public final Single<Option<BatteryLevel>> readBatteryLevel(BleCharacteristicSource device) {
        final BatteryCharacteristic battery = BatteryCharacteristic.INSTANCE;
        // A device without the battery characteristic gives an empty value rather than an error,
        // so polling goes on.
        if (!device.hasCharacteristic(battery.getServiceUuid(), battery.getCharacteristicUuid())) {
            return Single.just(Option.Companion.empty());
        }
        // If the parser returns null, toOption turns it into an empty Option.
        return device
            .observeCharacteristic(battery.getServiceUuid(), battery.getCharacteristicUuid())
            .map(bytes -> OptionKt.toOption(BatteryLevelParser.Companion.parse(bytes)));
    }
}
