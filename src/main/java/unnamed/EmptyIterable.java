/*
 * An Iterable that returns EmptyIterables.emptyIterator() from each iterator() call.
 */
package unnamed;

import java.util.Iterator;

public final class EmptyIterable implements Iterable<Object> {
    @Override // java.lang.Iterable
    public final Iterator<Object> iterator() {
        return EmptyIterables.emptyIterator();
    }
}
