/*
 * Forwards pause and resume straight to the metrics object given at construction and does nothing
 * around the calls.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Pauses and resumes a free session.
 */
public final class FreeSessionControlProvider implements SessionControl {
    public final RowingSessionMetrics freeSessionManager;

    public FreeSessionControlProvider(RowingSessionMetrics freeSessionManager) {
        Intrinsics.checkNotNullParameter(freeSessionManager, "freeSessionManager");
        this.freeSessionManager = freeSessionManager;
    }

    @Override
    public void pause() {
        this.freeSessionManager.pause();
    }

    @Override
    public void resume() {
        this.freeSessionManager.resume();
    }
}
