/*
 * Factory that declares its input and output classes and builds an output from a FactoryInput of
 * the input type.
 */
package unnamed;

public interface TypedFactory<B, P> {

    Class<B> getInputClass();
    Class<P> getOutputClass();
    P create(FactoryInput<B> injector);
}
