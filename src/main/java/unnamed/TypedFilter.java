/*
 * Filter base: matches tests an F; createSubjects derives Continuation arrays.
 */
package unnamed;

public abstract class TypedFilter<F> {
    public abstract Continuation[] createSubjects(Object value);

    public abstract boolean matches(F value);
}
