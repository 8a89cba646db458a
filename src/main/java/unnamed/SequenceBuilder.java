package unnamed;

import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;

/**
 * Builds lazy sequences from a suspending block. Each iterator call on the returned sequence
 * starts a fresh run of the block through buildIterator, so every iteration replays from the
 * beginning.
 */
public class SequenceBuilder {
    public static final <T> TransitionList<T> buildSequence(final Function2<? super BatchCollector<? super T>, ? super Continuation<? super Unit>, ? extends Object> block) {
        Intrinsics.checkNotNullParameter(block, "block");
        return new TransitionList<T>() {
            @Override
            public Iterator<T> iterator() {
                return SequenceBuilder.buildIterator(block);
            }
        };
    }

    public static final <T> Iterator<T> buildIterator(Function2<? super BatchCollector<? super T>, ? super Continuation<? super Unit>, ? extends Object> block) {
        Intrinsics.checkNotNullParameter(block, "block");
        kotlin.sequences.SequenceBuilderIterator iterator = new kotlin.sequences.SequenceBuilderIterator<>();
        // The iterator serves as both the block's receiver and its completion continuation. The
        // created coroutine is stored as its next step and runs only as the iterator is advanced.
        iterator.setNextStep(CoroutineUtilsKt.createCoroutine(block, iterator, iterator));
        return iterator;
    }
}
