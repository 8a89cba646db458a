/*
 * Turns the service list stream of a ServiceListBuilder into a stream of DeviceListItem lists. The
 * mapped Observable is built on the first getDeviceList call, and that same instance is returned
 * afterwards. Each emitted service list is converted entry by entry, and each entry's connection
 * state is translated into a ConnectionStatus along the way.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import pelsanor.connect.SignalStrength;
import kotlin.collections.CollectionsKt;
import kotlin.LazyKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Lazy;
import io.reactivex.Observable;

/**
 * Maps the entries of the service list to device info entries.
 */
public final class DeviceListProvider {

    @NotNull
    public final ServiceListBuilder serviceListBuilder;

    @NotNull
    public final Lazy<Observable<List<DeviceListItem>>> deviceListLazy;

    public DeviceListProvider(@NotNull final ServiceListBuilder serviceListBuilder) {
        super();
        this.serviceListBuilder = serviceListBuilder;
        // Deferred, so getServiceList is not called until the device list is first requested.
        deviceListLazy = LazyKt.lazy(() -> this.serviceListBuilder.getServiceList().map(serviceList -> mapToDevices(serviceList)));
    }

    private static List<DeviceListItem> mapToDevices(List<ServiceEntry> serviceList) {
        // Sizes the result to the input's count when it is a Collection, else to 10.
        var collectionSizeOrDefault = CollectionsKt.collectionSizeOrDefault(serviceList, 10);
        var devices = new ArrayList<DeviceListItem>(collectionSizeOrDefault);
        for (var it : serviceList) {
            var descriptor = new DeviceInfo(it.getId(), it.getService(), it.getDeviceName());
            var deviceName = it.getDeviceName();
            SignalStrength signalStrength = it.getSignalLevel();
            var status = it.getConnectionState();
            ConnectionStatus connectionStatus;
            // Disconnected maps to Advertising and the other three states keep their names. Any
            // other value throws NoWhenBranchMatchedException, and a null state throws
            // NullPointerException from the switch.
            switch (status) {
                case Disconnected -> {
                    connectionStatus = ConnectionStatus.Advertising;
                }
                case Connecting -> {
                    connectionStatus = ConnectionStatus.Connecting;
                }
                case Connected -> {
                    connectionStatus = ConnectionStatus.Connected;
                }
                case ConnectionFailed -> {
                    connectionStatus = ConnectionStatus.Failed;
                }
                default -> throw new NoWhenBranchMatchedException();
            }
            // The resource ID of the entry's service is passed on with each item.
            var serviceId = it.getService().getResourceId();
            devices.add(new DeviceListItem(
                    descriptor,
                    deviceName,
                    serviceId,
                    connectionStatus,
                    signalStrength
            ));
        }
        return devices;
    }

    @NotNull
    public final Observable<List<DeviceListItem>> getDeviceList() {
        return deviceListLazy.getValue();
    }
}
