package unnamed;

import arrow.core.Option;
import kotlin.coroutines.Continuation;

public interface StatsFetcher {
    /**
     * The result arrives through the continuation as a Result4 holding an optional
     * HeartRateZones.
     */
    Object fetch(Continuation<? super Result4<? extends Option<HeartRateZones>>> continuation);
}
