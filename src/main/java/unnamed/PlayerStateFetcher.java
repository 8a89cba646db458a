package unnamed;

import kotlin.coroutines.Continuation;

public interface PlayerStateFetcher {
    /**
     * Suspending call: returns the PlayerState or a suspension marker and resumes continuation
     * later.
     */
    Object fetchState(Continuation<? super PlayerState> continuation);
}
