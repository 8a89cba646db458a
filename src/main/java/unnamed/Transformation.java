/*
 * Single-method contract that maps one Value to another Value.
 */
package unnamed;

public interface Transformation {
    Value transform(Value value);
}
