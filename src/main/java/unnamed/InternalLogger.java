/*
 * A script module named internal.logger whose log functions all share one ScriptLogger. It has a
 * top-level log function and two sub-objects, silent and unmonitored, each carrying its own log
 * variant.
 */
package unnamed;

import java.util.List;

public final class InternalLogger extends NativeModule {
    public final ScriptLogger logger;

    public InternalLogger(ScriptLogger delegate) {
        super("internal.logger");
        this.logger = delegate;
        // The three log functions differ only in their two boolean flags: top-level is false/true,
        // silent is true/true and unmonitored is false/false.
        super.properties.put("log", new LogFunction(this, false, true));
        super.properties.put("silent", new SilentFunction(this, "silent"));
        ((NativeModule) super.properties.get("silent")).setProperty("log", new LogFunction(this, true, true));
        super.properties.put("unmonitored", new UnmonitoredFunction(this, "unmonitored"));
        ((NativeModule) super.properties.get("unmonitored")).setProperty("log", new LogFunction(this, false, false));
    }

    public static ScriptLogger getLogger(InternalLogger module) {
        return module.logger;
    }

    @Override
    public final ScriptValue execute(Context3 event, List<ScriptValue> args) {
        // Calling the module itself does nothing and yields the empty value.
        return ScriptValue.EMPTY;
    }
}
