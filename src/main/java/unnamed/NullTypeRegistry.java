/*
 * Implements zu9 by answering false from a for any class and throwing IllegalStateException
 * whenever b is called.
 */
package unnamed;

public final class NullTypeRegistry implements zu9 {
    @Override
    public final boolean a(Class<?> clazz) {
        return false;
    }

    @Override
    public final ku9 b(Class<?> clazz) {
        throw new IllegalStateException("This should never be called.");
    }
}
