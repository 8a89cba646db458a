/*
 * Creates DnsResolver instances for URIs with the "dns" scheme, always reporting itself available
 * at priority 5. The URI's authority and its path minus the leading slash are passed on with the
 * caller's arguments and shared defaults.
 */
package unnamed;

import java.net.URI;

public final class DnsNameResolverProvider extends ResolverProvider {

    @Override
    public String getDefaultScheme() {
        return "dns";

    }

    @Override
    public boolean isAvailable() {
        return true;
    }

    @Override
    public int getPriority() {
        return 5;
    }

    @Override
    public DnsResolver newNameResolver(URI targetUri, final ResolverSpec.Args params) {
        if ("dns".equals(targetUri.getScheme())) {
            String targetPath = Preconditions3.checkNotNull(targetUri.getPath(), "targetPath");
            Preconditions3.checkArgument(targetPath.startsWith("/"),
                    "the path component (%s) of the target (%s) must start with '/'", targetPath, targetUri);
            String name = targetPath.substring(1);

            return new DnsResolver(
                    targetUri.getAuthority(),
                    name,
                    params,
                    SharedResources.DEFAULT_RESOURCE,
                    TimerSuppliers.create(),
                    ClassLoaderChecker.isAvailable(DnsNameResolverProvider.class.getClassLoader()));
        } else {
            // Other schemes yield null rather than an exception.
            return null;
        }
    }
}
