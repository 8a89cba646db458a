/*
 * Native module built with "unmonitored"; its call ignores the context and arguments and returns
 * the module itself.
 */
package unnamed;

import java.util.List;

public final class UnmonitoredFunction extends NativeModule {
    public UnmonitoredFunction(InternalLogger logger, String id) {
        super("unmonitored");
    }

    @Override
    public final ScriptValue call(Context3 context, List<ScriptValue> funcDesc) {
        return this;
    }
}
