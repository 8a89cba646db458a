package unnamed;

import java.util.ListIterator;

/**
 * A list iterator that can only be read. add and set are final so that subclasses cannot re-enable
 * them.
 */
public abstract class ImmutableListIterator2<E> extends com.google.android.gms.internal.mlkit_vision_common.ReadOnlyIterator<E> implements ListIterator<E> {


   /**
    * This method always throws {@link UnsupportedOperationException}.
    *
    * @throws UnsupportedOperationException always
    */
   @Deprecated
   @Override
   public final void add(E e) {
      throw new UnsupportedOperationException();
   }

   /**
    * This method always throws {@link UnsupportedOperationException}.
    *
    * @throws UnsupportedOperationException always
    */
   @Deprecated
   @Override
   public final void set(E e) {
      throw new UnsupportedOperationException();
   }
}
