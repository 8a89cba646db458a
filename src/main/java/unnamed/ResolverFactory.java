/*
 * Single-method factory that produces a Resolver from a DeviceInfo and Resolver.Options.
 */
package unnamed;

public interface ResolverFactory {

    Resolver resolve(DeviceInfo localNonAppDevice, Resolver.Options fileId);
}
