package unnamed;

import java.util.List;
import io.reactivex.Observable;

/**
 * The devices found by every scanner: the stream of single results and the list of attached ones.
 */
public interface ScanRepository extends ScanResultsProvider {
    Observable<List<DeviceScanResult>> getDeviceInfos();
}
