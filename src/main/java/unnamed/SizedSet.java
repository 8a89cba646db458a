/*
 * A set whose size() delegates to a subclass-supplied computeSize().
 */
package unnamed;

import java.util.AbstractSet;

public abstract class SizedSet<E> extends AbstractSet<E> implements CountedCollection {
    @Override
    public final int size() {
        return computeSize();
    }

    public abstract int computeSize();
}
