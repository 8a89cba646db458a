/*
 * Defers building a metadata request until call() runs: it keeps a source and an app id, and each
 * call returns a new MetadataRequest named "internal.appMetadata" with a new MetadataCallback over
 * them.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class AppMetadataTask implements Callable {
    public final MetadataSource source;
    public final String appId;

    public AppMetadataTask(final MetadataSource source, final String appId) {
        this.source = source;
        this.appId = appId;
    }

    @Override
    public final Object call() {
        final MetadataSource source = this.source;
        final String appId = this.appId;
        final MetadataCallback callback = new MetadataCallback(source, appId);
        return new MetadataRequest("internal.appMetadata", callback);
    }
}
