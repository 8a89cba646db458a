/*
 * Singleton factory that wraps the registry's ServiceLocator in a new ServiceWrapper on each
 * create call.
 */
package unnamed;

public final class ProviderFactory2 implements ResultFactory {
  public static final ResultFactory INSTANCE = new ProviderFactory2();

  @Override
  public final Object create(ServiceRegistry manager) {
    return new ServiceWrapper(manager.get(ServiceLocator.class));
  }
}
