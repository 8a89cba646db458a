/*
 * Suspend-function contract: fetch yields an OnboardingStatus through the given Continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface SuspendFetcher {
    Object fetch(Continuation<? super OnboardingStatus> continuation);
}
