/*
 * Copyable type that is also Cloneable and whose copy returns CloneableCopy.
 */
package unnamed;

public interface CloneableCopy extends Copyable, Cloneable {

    CloneableCopy copy();
}
