/*
 * Reports a ProviderStatus and whether the provider is currently available.
 */
package unnamed;

public interface StatusProvider {

    ProviderStatus getStatus();

    boolean isAvailable();
}
