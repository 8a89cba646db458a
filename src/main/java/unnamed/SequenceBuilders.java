/*
 * Static helpers that build TransitionList sequences from an iterator, from varargs, from a seed
 * and next function, or by flattening nested sequences; flatten is flatMap with IterableToIterator
 * opening each inner sequence.
 */
package unnamed;

import java.util.Iterator;
import kotlin.sequences.FlatteningSequence;
import kotlin.sequences.GeneratorSequence;
import kotlin.sequences.TransformingSequence;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public class SequenceBuilders extends SequenceBase {
   /**
    * Every iterator call returns the same receiver iterator; the result goes through
    * constrainOnce.
    */
   public static final <T> TransitionList<T> asSequence(final Iterator<? extends T> $receiver) {
      Intrinsics.checkNotNullParameter($receiver, "<this>");
      return constrainOnce((TransitionList)(new TransitionList() {
         @Override
         public Iterator iterator() {
            return $receiver;
         }
      }));
   }

   /**
    * A sequence that is already a ConstrainedOnceSequence is returned as is, so repeated calls do
    * not nest wrappers.
    */
   public static final <T> TransitionList<T> constrainOnce(TransitionList<? extends T> $receiver) {
      Intrinsics.checkNotNullParameter($receiver, "<this>");
      TransitionList<T> sequence = (TransitionList<T>) $receiver;
      if (!($receiver instanceof ConstrainedOnceSequence)) {
         sequence = (TransitionList)(new ConstrainedOnceSequence((TransitionList)$receiver));
      }

      return sequence;
   }

   public static final <T> TransitionList<T> emptySequence() {
      return (TransitionList)EmptySequence.INSTANCE;
   }

   public static final <T> TransitionList<T> flatten(TransitionList<? extends TransitionList<? extends T>> $receiver) {
      Intrinsics.checkNotNullParameter($receiver, "<this>");
      return flatMap((TransitionList)$receiver, (Function1)IterableToIterator.INSTANCE);
   }

   /**
    * A TransformingSequence is flattened through its own flatten$kotlin_stdlib; any other sequence
    * gets a FlatteningSequence with IdentityMapper as the element transformer and transform
    * producing each iterator.
    */
   public static final <T, R> TransitionList<R> flatMap(TransitionList<? extends T> $receiver, Function1<? super T, ? extends Iterator<? extends R>> transform) {
      return $receiver instanceof TransformingSequence ? (TransitionList)((TransformingSequence)$receiver).flatten$kotlin_stdlib(transform) : (TransitionList)(new FlatteningSequence((TransitionList)$receiver, (Function1)IdentityMapper.INSTANCE, (Function1)transform));
   }

   public static final <T> TransitionList<T> sequenceOf(T... elements) {
      Intrinsics.checkNotNullParameter(elements, "elements");
      // An empty array yields the shared empty sequence instead of an array-backed one.
      return ((Object[])elements).length == 0 ? emptySequence() : ArraysKt.asSequence(elements);
   }

   public static final <T> TransitionList<T> generateSequence(final T value, Function1<? super T, ? extends T> nextFunction) {
      Intrinsics.checkNotNullParameter(nextFunction, "nextFunction");
      // A null seed gives the empty sequence; otherwise the first element is the seed and each
      // next one comes from nextFunction.
      return value == null ? (TransitionList)EmptySequence.INSTANCE : (TransitionList)(new GeneratorSequence(new Function0<T>() {
         @Override
         public final T invoke() {
            return value;
         }
      }, nextFunction));
   }
}
