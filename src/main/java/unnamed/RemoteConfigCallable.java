/*
 * Deferred factory: each call builds a new NamedFunction registered as "internal.remoteConfig"
 * that wraps a RemoteConfigFunction bound to the stored provider and config name.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class RemoteConfigCallable implements Callable {

    public final MetadataSource provider;
    public final String configName;

    public RemoteConfigCallable(MetadataSource provider, String configName) {
        this.provider = provider;
        this.configName = configName;
    }

    @Override
    public final Object call() {
        return new NamedFunction("internal.remoteConfig", new RemoteConfigFunction(provider, configName));
    }
}
