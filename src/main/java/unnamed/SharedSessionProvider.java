/*
 * Exposes one shared Stateful, created once together with the INSTANCE singleton, through a
 * wrapped provider. prepare calls isReady on it, ignores the result and always returns true;
 * isReady reports isActive.
 */
package unnamed;

public final class SharedSessionProvider implements ValueSource<Stateful> {
    public static final SharedSessionProvider INSTANCE = new SharedSessionProvider();
    public final ValueSource<Stateful> delegate;

    public SharedSessionProvider() {
        this.delegate = ValueSources.wrapProvider(ValueSources.ofInstance(new StatefulImpl()));
    }

    @Override
    public final Stateful get() {
        return this.delegate.get();
    }

    public static boolean prepare() {
        INSTANCE.get().isReady();
        return true;
    }

    public static boolean isReady() {
        return INSTANCE.get().isActive();
    }
}
