/*
 * A random-access list that can be frozen and sliced from an index.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public interface FrozenList<E> extends List<E>, RandomAccess {
    FrozenList<E> tailFrom(int index);

    boolean isFrozen();
    void freeze();
}
