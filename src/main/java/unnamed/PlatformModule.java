/*
 * Registers a native script module named "internal.platform" that exposes one function,
 * getVersion; call returns UNDEFINED whatever the context or arguments.
 */
package unnamed;

import java.util.List;

public final class PlatformModule extends NativeModule {
  public PlatformModule() {
    super("internal.platform");
    functions.put("getVersion", new ModuleFunction(this, "getVersion"));
  }

  @Override
  public final ScriptValue call(Context3 context, List<ScriptValue> args) {
    return ScriptValue.UNDEFINED;
  }
}
