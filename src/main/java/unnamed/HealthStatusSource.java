/*
 * Suspending lookup whose Result4 optionally holds HeartRateZones.
 */
package unnamed;

import arrow.core.Option;
import kotlin.coroutines.Continuation;

public interface HealthStatusSource {

    Object fetchStatus(Continuation<? super Result4<? extends Option<HeartRateZones>>> continuation);
}
