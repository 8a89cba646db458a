/*
 * Base for pluggable channel transports. The static provider call asks the default registry for
 * one and throws ProviderNotFoundException when the registry returns null. Subclasses report
 * availability and priority, and build a channel builder for a target string.
 */
package unnamed;

public abstract class ManagedChannelProvider {
    public static ManagedChannelProvider provider() {
        ManagedChannelProvider provider = ManagedChannelRegistry.getDefaultRegistry().provider();
        if (provider != null) {
            return provider;
        } else {
            throw new ProviderNotFoundException("No functional channel service provider found. Try adding a dependency on the grpc-okhttp, grpc-netty, or grpc-netty-shaded artifact");
        }
    }

    public abstract boolean isAvailable();

    public abstract int priority();

    public abstract ManagedChannelBuilder<?> builderForTarget(String target);

    public static final class ProviderNotFoundException extends RuntimeException {
        public ProviderNotFoundException(String msg) {
            super(msg);
        }
    }
}
