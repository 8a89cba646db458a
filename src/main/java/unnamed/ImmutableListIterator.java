/*
 * A list iterator base that refuses changes: add and set always throw
 * UnsupportedOperationException, and being final they cannot be overridden.
 */
package unnamed;

import java.util.ListIterator;

public abstract class ImmutableListIterator<E> extends com.google.android.gms.internal.mlkit_vision_barcode.a<E>
        implements ListIterator<E> {
    @Override
    @Deprecated
    public final void add(E obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final void set(E obj) {
        throw new UnsupportedOperationException();
    }
}
