/*
 * Keeps one static holder whose provider wraps a single service implementation created at
 * construction. Its static helpers start that service and ask whether it has started.
 */
package unnamed;

public final class SharedServiceHolder implements Provider<SharedServiceApi> {
    public final Provider<SharedServiceApi> provider;
    public static final SharedServiceHolder instance = new SharedServiceHolder();

    public SharedServiceHolder() {
        this.provider = Providers.wrapProvider(Providers.ofInstance(new SharedServiceImpl()));
    }

    public static boolean start() {
        instance.get().start();
        return true;
    }

    public static boolean isStarted() {
        return instance.get().isStarted();
    }

    @Override
    public final SharedServiceApi get() {
        return provider.get();
    }
}
