/*
 * Looks up a TypeFactory by class, with a separate check for whether one exists.
 */
package unnamed;

public interface FactoryRegistry {
    boolean hasFactory(Class<?> cls);

    TypeFactory getFactory(Class<?> cls);
}
