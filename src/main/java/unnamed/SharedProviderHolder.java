/*
 * Singleton provider of Readiness that delegates to a wrapped provider built around one
 * MeasurementCollectionFlag instance. isEnabled reports whether that readiness is ready.
 */
package unnamed;

public final class SharedProviderHolder implements Provider<Readiness> {
  public static final SharedProviderHolder INSTANCE = new SharedProviderHolder();

  /**
   * Goes through INSTANCE.get(), so it reflects whatever the wrapped provider returns at call
   * time.
   */
  public static boolean isEnabled() {
    return INSTANCE.get().isReady();
  }

  public final Provider<Readiness> provider = Providers.wrapProvider(
      Providers.ofInstance(new MeasurementCollectionFlag()));

  @Override
  public final Readiness get() {
    return provider.get();
  }
}
