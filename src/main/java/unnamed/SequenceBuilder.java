package unnamed;

import java.util.Iterator;

public class SequenceBuilder {
    /**
     * Each call to iterator() runs block again from the start, so the sequence can be iterated
     * more than once.
     */
    public static final <T> TransitionList<T> buildSequence(final Function2<? super BatchCollector<? super T>, ? super Continuation2<? super VoidResult>, ? extends Object> block) {
        Intrinsics.g(block, "block");
        return new TransitionList<T>() {
            @Override
            public Iterator<T> iterator() {
                return SequenceBuilder.buildIterator(block);
            }
        };
    }

    public static final <T> Iterator<T> buildIterator(Function2<? super BatchCollector<? super T>, ? super Continuation2<? super VoidResult>, ? extends Object> block) {
        Intrinsics.g(block, "block");
        kotlin.sequences.SequenceBuilderIterator iterator = new kotlin.sequences.SequenceBuilderIterator<>();
        // The iterator is both the receiver and the completion continuation. Block runs one step
        // at a time as elements are requested.
        iterator.setNextStep(CoroutineUtilsKt.createCoroutine(block, iterator, iterator));
        return iterator;
    }
}
