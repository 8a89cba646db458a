package unnamed;

/**
 * Marker interface with two type parameters and no methods.
 */
public interface Mapping<F, A> {
}
