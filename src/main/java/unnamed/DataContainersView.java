/*
 * Lifecycle-bound view exposing data containers, their view state and an HlsUrl filter.
 */
package unnamed;

import java.util.List;

public interface DataContainersView extends Lifecycle {
    List<DataContainer> getDataContainers();
    DataContainersState getViewState();
    void setFilter(HlsUrl productId);
}
