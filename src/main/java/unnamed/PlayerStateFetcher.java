package unnamed;

import kotlin.coroutines.Continuation;

public interface PlayerStateFetcher {
    /**
     * Suspending call: returns the StartupStatus or a suspension marker and resumes continuation
     * later.
     */
    Object fetchState(Continuation<? super StartupStatus> continuation);
}
