/*
 * Three execution modes and a shared options key, named internal-stub-type, that holds one of
 * them.
 */
package unnamed;

import java.util.logging.Logger;

public final class ExecutionModes {
    public static final StubOptions.Key<ExecutionMode> STUB_TYPE_KEY;

    static {
        Logger.getLogger(ExecutionModes.class.getName());
        STUB_TYPE_KEY = StubOptions.Key.of("internal-stub-type");
    }

    public enum ExecutionMode {
        BLOCKING,
        FUTURE,
        ASYNC
    }
}
