/*
 * Builds a new tr8 each time a() is called, pulling its nine dependencies from the providers given
 * to the constructor.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class TrackerServiceFactory implements oz8 {
   public final oz8<Context> contextProvider;
   public final oz8<e29> storageProvider;
   public final oz8<iy8> settingsProvider;
   public final oz8<w5a> clockProvider;
   public final oz8<wy8> preferencesProvider;
   public final oz8<yu8> cacheProvider;
   public final oz8<Executor> ioExecutorProvider;
   public final oz8<Executor> callbackExecutorProvider;
   public final oz8<z59> configProvider;

   public TrackerServiceFactory(oz8<Context> contextProvider, oz8<e29> storageProvider, oz8<iy8> settingsProvider, oz8<w5a> clockProvider, oz8<wy8> preferencesProvider, oz8<yu8> cacheProvider, oz8<Executor> ioExecutorProvider, oz8<Executor> callbackExecutorProvider, oz8<z59> configProvider) {
      this.contextProvider = contextProvider;
      this.storageProvider = storageProvider;
      this.settingsProvider = settingsProvider;
      this.clockProvider = clockProvider;
      this.preferencesProvider = preferencesProvider;
      this.cacheProvider = cacheProvider;
      this.ioExecutorProvider = ioExecutorProvider;
      this.callbackExecutorProvider = callbackExecutorProvider;
      this.configProvider = configProvider;
   }

   @Override
   public final Object a() {
      // contextProvider must actually be a u4a, read with b(), or the cast throws
      // ClassCastException. The clock and both executors go through fz8.b instead of a(), and the
      // other providers are read with a() and cast to their expected types.
      return new tr8(((u4a)this.contextProvider).b(), (e29)this.storageProvider.a(), (iy8)this.settingsProvider.a(), fz8.b(this.clockProvider), (wy8)this.preferencesProvider.a(), (yu8)this.cacheProvider.a(), fz8.b(this.ioExecutorProvider), fz8.b(this.callbackExecutorProvider), (z59)this.configProvider.a());
   }
}
