/*
 * Maps one object to another through a single untyped transform method.
 */
package unnamed;

public interface Transformer2 {
	Object transform(Object object);
}
