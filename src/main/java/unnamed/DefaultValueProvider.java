/*
 * Shared factory that ignores its configuration and returns DefaultValues.get() on each call.
 */
package unnamed;

public final class DefaultValueProvider implements ResultFactory {
    public static final ResultFactory INSTANCE = new DefaultValueProvider();

    @Override
    public final Object create(FactoryContext configuration) {
        return DefaultValues.get();
    }
}
