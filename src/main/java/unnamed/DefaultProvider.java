/*
 * Singleton factory whose create call returns the result of Timing.now(), boxed as an Object.
 */
package unnamed;

public final class DefaultProvider implements ValueFactory {
    public final static DefaultProvider INSTANCE = new DefaultProvider();

    @Override
    public final Object create() {
        ConfigFlag<Long> flag = ConfigFlags.longFlag;
        return Timing.now();
    }
}
