/*
 * One-argument function that returns the iterator of the Sequence it receives;
 * SequenceBuilders.flatten passes INSTANCE to flatMap so each inner sequence is opened as an
 * iterator.
 */
package unnamed;

import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

public final class IterableToIterator extends Lambda implements Function1 {
   public static final IterableToIterator INSTANCE = new IterableToIterator();

   public IterableToIterator() {
      super(1);
   }

   /**
    * A null argument throws here, reported under the name it.
    */
   public final Iterator invoke(Sequence sequence) {
      Intrinsics.checkNotNullParameter(sequence, "it");
      return sequence.iterator();
   }

   @Override
   public Object invoke(Object value) {
      // Untyped bridge. An argument that is not a Sequence throws ClassCastException.
      return invoke((Sequence) value);
   }
}
