/*
 * On each get, passes the stored IStorageService supplier to fz8.b and wraps the result in a new
 * nu8, so every call returns a fresh nu8.
 */
package unnamed;

public final class SessionProvider implements ValueSupplier2 {
  public final ValueSupplier2<IStorageService> provider;

  public SessionProvider(ValueSupplier2<IStorageService> provider) {
    super();
    this.provider = provider;
  }

  @Override
  public final Object get() {
    ValueProvider3 lazy = fz8.b(this.provider);
    return new nu8(lazy);
  }
}
