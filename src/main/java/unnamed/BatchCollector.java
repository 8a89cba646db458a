package unnamed;

import java.util.Iterator;

public abstract class BatchCollector<T> {
    /**
     * If collectIterator suspends, the suspension marker is passed through. Any other return value
     * is replaced by VoidResult.
     */
    public final Object collectFrom(TransitionList<? extends T> transitionList, Continuation2<? super VoidResult> continuation) {
        Object t = this.collectIterator(transitionList.iterator(), continuation);
        if (t == CoroutineIntrinsics.getCoroutineSuspended()) {
            return t;
        }
        return VoidResult.INSTANCE;
    }

    public abstract Object collectIterator(Iterator<? extends T> iterator, Continuation2<? super VoidResult> continuation);

    public abstract Object emit(T value, Continuation2<? super VoidResult> continuation);
}
