/*
 * Adapts one GattOperations connection to characteristic lookups. Each observe method registers a
 * listener on the connection that filters by characteristic UUID, then starts the traffic. It
 * returns a Cancellable that removes that listener. Instances are built only through create.
 */
package unnamed

import android.bluetooth.BluetoothGattDescriptor
import java.util.UUID

/**
 * The characteristics of one connected device, as BleNotificationSource reaches them: whether one
 * exists, one read of its value, and its notifications, switched on through its descriptor while
 * anyone observes them.
 */
class ScopeProvider private constructor(private val connection: GattOperations) : DrmKeyManager {

    /**
     * True only when both the service and that characteristic within it are found.
     */
    override fun isCryptoSchemeSupported(serviceUuid: UUID, characteristicUuid: UUID): Boolean =
        connection.findService(serviceUuid)?.getCharacteristic(characteristicUuid) != null

    override fun observeCharacteristic(serviceUuid: UUID, characteristicUuid: UUID, result: (ByteArray) -> Unit): Cancellable {
        val listener = object : GattOperations.CharacteristicReadListener {
            override fun onNotification(characteristicType: UUID, value: ByteArray) {
                // The connection's listeners hear every characteristic, so values for other UUIDs
                // are dropped here.
                if (characteristicType == characteristicUuid) result(value)
            }
        }
        connection.addNotificationListener(listener)
        // The read's own callback ignores its result; result is fed only from the listener added
        // above.
        connection.readCharacteristic2(serviceUuid, characteristicUuid) {}
        return Cancellable.factory.create { connection.removeNotificationListener(listener) }
    }

    override fun observeDescriptor(
        serviceUuid: UUID,
        characteristicUuid: UUID,
        descriptorUuid: UUID,
        result: (ByteArray) -> Unit
    ): Cancellable {
        val listener = object : GattOperations.CharacteristicChangeListener {
            override fun onValueChanged(characteristicType: UUID, value: ByteArray) {
                if (characteristicType == characteristicUuid) result(value)
            }
        }
        connection.addChangeListener(listener)
        // Local notification delivery is enabled, and then the enable value is written to the
        // descriptor. These are the two steps BLE needs before a peripheral sends notifications.
        connection.setNotificationEnabled(serviceUuid, characteristicUuid, true)
        connection.writeDescriptor(serviceUuid, characteristicUuid, descriptorUuid, BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE) {}
        return Cancellable.factory.create {
            connection.removeChangeListener(listener)
            connection.setNotificationEnabled(serviceUuid, characteristicUuid, false)
        }
    }

    companion object {
        fun create(connection: GattOperations): ScopeProvider = ScopeProvider(connection)
    }
}
