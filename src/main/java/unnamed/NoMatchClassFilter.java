/*
 * Rejects every class: matches always returns false, and filter throws if it is called anyway.
 */
package unnamed;

public final class NoMatchClassFilter implements ClassFilter {
    @Override
    public final boolean matches(Class<?> clz) {
        return false;
    }

    @Override
    public final ClassFilterResult filter(Class<?> clz) {
        throw new IllegalStateException("This should never be called.");
    }
}
