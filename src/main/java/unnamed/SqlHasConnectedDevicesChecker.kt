/*
 * Reports true exactly when getAllBleDevices returns no rows, loading the whole list on each call.
 */
package unnamed

class SqlHasConnectedDevicesChecker(
    private val bleQueries: Database2<BleDeviceQueries>,
) : SuspendBooleanProvider {

    override suspend fun awaitValue(): Boolean =
        bleQueries.withQueries { connections -> connections.getAllBleDevices().executeAsList().isEmpty() }
}
