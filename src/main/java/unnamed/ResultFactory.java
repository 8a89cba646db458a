/*
 * Single-method factory that builds a T from a FactoryContext.
 */
package unnamed;

public interface ResultFactory<T> {

    T create(FactoryContext command);
}
