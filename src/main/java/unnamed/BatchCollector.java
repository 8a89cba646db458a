package unnamed;

import java.util.Iterator;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public abstract class BatchCollector<T> {
    /**
     * If collectIterator suspends, the suspension marker is passed through. Any other return value
     * is replaced by Unit.
     */
    public final Object collectFrom(TransitionList<? extends T> transitionList, Continuation<? super Unit> continuation) {
        Object t = this.collectIterator(transitionList.iterator(), continuation);
        if (t == CoroutineIntrinsics.getCoroutineSuspended()) {
            return t;
        }
        return Unit.INSTANCE;
    }

    public abstract Object collectIterator(Iterator<? extends T> iterator, Continuation<? super Unit> continuation);

    public abstract Object emit(T value, Continuation<? super Unit> continuation);
}
