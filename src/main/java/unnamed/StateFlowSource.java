/*
 * Exposes a stream of optional DeviceInfo values through stateFlow().
 */
package unnamed;

import arrow.core.Option;

public interface StateFlowSource {
    ValueStream<Option<DeviceInfo>> stateFlow();
}
