/*
 * Holds a pending reset request and a seek flag, which reset returns to null and false.
 */
package unnamed;

public final class PendingState {

    public MediaChunk pendingResetPositionRequestIndex;

    public boolean seekPositionRequestPending;

    /** Resets the state. */
    public void reset() {
        pendingResetPositionRequestIndex = null;
        seekPositionRequestPending = false;
    }
}
