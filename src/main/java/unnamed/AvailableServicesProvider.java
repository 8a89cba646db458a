package unnamed;

import io.reactivex.Observable;
import java.util.List;

/**
 * The devices that can be connected now: the scan results together with the remembered ones.
 */
public interface AvailableServicesProvider {
    Observable<List<DeviceScanResult>> getAvailableServices();
}
