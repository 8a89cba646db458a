/*
 * Declares Bluetooth GATT operations: looking up a service, reading a characteristic, toggling
 * notifications and writing a descriptor, some taking Function0 callbacks. It also covers adding
 * and removing listeners for value changes and notifications. BleGattOperationsDefaults supplies
 * no-op callbacks and static helpers that fill in an omitted callback before forwarding to the
 * implementation.
 */
package unnamed;

import android.bluetooth.BluetoothGattService;

import java.util.UUID;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public interface GattOperations {
    void addChangeListener(CharacteristicChangeListener listener);

    void addNotificationListener(CharacteristicReadListener listener);

    BluetoothGattService findService(UUID serviceType);

    void readCharacteristic2(UUID serviceType, UUID characteristicTypeUab, final Function0<Unit> callback);

    void removeChangeListener(CharacteristicChangeListener listener);

    void removeNotificationListener(CharacteristicReadListener listener);

    void setNotificationEnabled(UUID serviceType, UUID characteristicType, boolean enabled);

    void writeDescriptor(UUID serviceType, UUID characteristicType, UUID descriptorType, byte[] value, final Function0<Unit> callback);

    interface CharacteristicChangeListener {
        void onValueChanged(UUID characteristicType, byte[] value);
    }

    interface CharacteristicReadListener {
        void onNotification(UUID characteristicType, byte[] value);
    }

    final class BleGattOperationsDefaults {
        /**
         * Shared no-op callback: invoke does nothing and returns Unit.INSTANCE, so the one
         * INSTANCE can be passed wherever a read callback is omitted.
         */
        public static final class EmptyReadCallback extends Lambda implements Function0 {
            public static final EmptyReadCallback INSTANCE = new EmptyReadCallback();

            public EmptyReadCallback() {
                super(0);
            }

            @Override
            public Object invoke() {
                run();
                return Unit.INSTANCE;
            }

            public final void run() {

            }
        }

        /**
         * Follows the same no-op pattern as EmptyReadCallback, as a separate shared INSTANCE for
         * descriptor writes.
         */
        public static final class EmptyWriteCallback extends Lambda implements Function0 {
            public static final EmptyWriteCallback INSTANCE = new EmptyWriteCallback();

            public EmptyWriteCallback() {
                super(0);
            }

            @Override
            public Object invoke() {
                run();
                return Unit.INSTANCE;
            }

            public final void run() {

            }
        }

        /**
         * Rejects any non-null marker with UnsupportedOperationException. Otherwise bit 4 of mask
         * swaps callback for EmptyReadCallback.INSTANCE before the call goes to the instance
         * method. Example: mask 4 with a null callback still passes a working no-op.
         */
        public static void readCharacteristic2(unnamed.GattOperations gattOperations, UUID serviceType, UUID characteristicType, Function0 callback, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: " + "readCharacteristic");
            } else {
                Function0 resolvedCallback = (mask & 4) != 0 ? EmptyReadCallback.INSTANCE : callback;
                gattOperations.readCharacteristic2(serviceType, characteristicType, resolvedCallback);
            }
        }

        /**
         * Works like readCharacteristic2, but bit 0x10 of mask selects
         * EmptyWriteCallback.INSTANCE; mask 0 forwards the given callback unchanged, even if it is
         * null.
         */
        public static void writeDescriptor(unnamed.GattOperations gattOperations, UUID serviceType, UUID characteristicType, UUID descriptorType, byte[] value, Function0 callback, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: " + "writeDescriptor");
            } else {
                Function0 resolvedCallback = (mask & 0x10) != 0 ? EmptyWriteCallback.INSTANCE : callback;
                gattOperations.writeDescriptor(serviceType, characteristicType, descriptorType, value, resolvedCallback);
            }
        }
    }
}
