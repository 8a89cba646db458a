/*
 * Factory that resolves a Dependency from the service locator and wraps it in a new ServiceImpl.
 */
package unnamed;

public final class ServiceFactory4 implements ResultFactory {
	/**
	 * Shared stateless instance; each create call still builds a fresh ServiceImpl.
	 */
	public static final ResultFactory instance = new ServiceFactory4();

	@Override
	public final Object create(ServiceLocator serviceLocator) {
		Dependency dependency = serviceLocator.get(Dependency.class);
		return new ServiceImpl(dependency);
	}
}
