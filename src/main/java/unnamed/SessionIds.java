/*
 * Builds a DataViewKey session identifier from an integer id and a session mode, adding a suffix
 * for every mode except Default.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;

public final class SessionIds {
    public static final SessionIds INSTANCE = new SessionIds();

    /**
     * For example, id 42 with Performance yields the key "42_performance", while Default yields
     * just "42"; a null mode fails the not-null check.
     */
    public static DataViewKey toSessionId(int id, SessionMode sessionMode) {
        Intrinsics.checkNotNullParameter(sessionMode, "sessionMode");
        DataViewKey sessionId;
        switch (sessionMode) {
            case Default:
                sessionId = new DataViewKey(String.valueOf(id));
                break;
            case Performance:
                sessionId = new DataViewKey(id + "_performance");
                break;
            case Fitness:
                sessionId = new DataViewKey(id + "_fitness");
                break;
            case Focus:
                sessionId = new DataViewKey(id + "_focus");
                break;
            // Reached only for a mode value that none of the cases above handles.
            default:
                throw new NoWhenBranchMatchedException();
        }

        return sessionId;
    }

    public static enum SessionMode {
        Default,
        Performance,
        Fitness,
        Focus
    }
}
