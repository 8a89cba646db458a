/*
 * Singleton Supplier whose get answers with SharedProvider.isFeatureEnabled(), read afresh on
 * every call.
 */
package unnamed;

public final class SessionIdSupplier implements Supplier {

    public static final SessionIdSupplier instance = new SessionIdSupplier();

    @Override
    public final Object get() {
        final TypedKey<Long> key = Keys.FEATURE_ENABLED;

        return SharedProvider.isFeatureEnabled();
    }
}
