/*
 * Keeps a thread-safe lookup from name to encoding, with a shared instance preloaded with gzip and
 * identity encodings; callers fetch an encoding by the name it reports.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

import java.util.concurrent.ConcurrentMap;

public final class ProviderRegistry {
  public static final ProviderRegistry instance = new ProviderRegistry(new ContentEncoding.GzipContentEncoding(), ContentEncoding.IdentityContentEncoding.INSTANCE);
  public final ConcurrentMap<String, EncodingWrapper> providers;

  public ProviderRegistry(final EncodingWrapper... initialProviders) {
    this.providers = new ConcurrentHashMap<>();
    final EncodingWrapper[] providerArray = initialProviders;
    final int count = providerArray.length;

    for (int i = 0; i < count; ++i) {
      final EncodingWrapper provider = providerArray[i];
      // Keys come from getName(), so a later entry with the same name replaces the earlier one.
      this.providers.put(provider.getName(), provider);
    }

  }

  public static ProviderRegistry getInstance() {
    return instance;
  }

  public EncodingWrapper getProvider(final String name) {
    // Returns null for a name that was never registered.
    return this.providers.get(name);
  }
}
