/*
 * Random-access list that can be copied with a capacity and made read-only.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public interface EditableList<E> extends List<E>, RandomAccess {
    EditableList<E> copyWithCapacity(int capacity);

    boolean isReadOnly();

    void makeReadOnly();
}
