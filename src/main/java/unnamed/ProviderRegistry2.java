/*
 * Maps names to callables that produce NativeModule instances; registering an existing name
 * replaces its earlier provider.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

public final class ProviderRegistry2 {

    public final Map<String, Callable<? extends NativeModule>> providers = new HashMap<>();

    public final void register(String name, Callable<? extends NativeModule> provider) {
        providers.put(name, provider);
    }


}
