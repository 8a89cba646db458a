/*
 * Creates AsyncLock instances and holds shared lock marker values.
 */
package unnamed;

public final class LockStates {

    public static final AsyncLock createStatus(boolean z) {
        return new AsyncLockImpl(z);
    }

    public static AsyncLock createStatus$default(boolean z, int i, Object obj) {
        // Bit 0 of the mask marks z as omitted, so mask 1 replaces any passed z with false; other
        // bits are ignored.
        if ((i & 1) != 0) {
            z = false;
        }
        return createStatus(z);
    }

    static {
        new BracketedText("LOCK_FAIL");
    }

    public static final BracketedText UNLOCK_FAIL = new BracketedText("UNLOCK_FAIL");
    public static final BracketedText LOCKED = new BracketedText("LOCKED");
    public static final BracketedText UNLOCKED = new BracketedText("UNLOCKED");
    /**
     * Static fields initialize in textual order, so LOCKED and UNLOCKED are already set when these
     * wrappers are built; moving these lines above them would wrap null.
     */
    public static final EmptyValue LOCKED_STATE = new EmptyValue(LOCKED);
    public static final EmptyValue UNLOCKED_STATE = new EmptyValue(UNLOCKED);

    public static final EmptyValue getLockedState() {
        return LOCKED_STATE;
    }

    public static final EmptyValue getUnlockedState() {
        return UNLOCKED_STATE;
    }

    public static final BracketedText getLocked() {
        return LOCKED;
    }

    public static final BracketedText getUnlocked() {
        return UNLOCKED;
    }

    public static final BracketedText getUnlockFail() {
        return UNLOCK_FAIL;
    }
}
