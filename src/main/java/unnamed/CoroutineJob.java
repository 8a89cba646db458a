package unnamed;

import java.util.concurrent.CancellationException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;

/**
 * Job contract as a coroutine context element, covering start, cancel, join, child attachment, the
 * active check and completion handlers. The Key singleton, also exposed as DEFAULT_JOB, is how a
 * job is found in a context. DefaultImpls holds static helpers. Its context operations forward to
 * the element defaults, while cancel and invokeOnCompletion are default-argument bridges: a bit
 * mask marks which arguments the caller left out, and those are replaced before the job is called.
 */
public interface CoroutineJob extends CoroutineContext.Element {
    public final static CoroutineJob.Key DEFAULT_JOB = CoroutineJob.Key.INSTANCE;

    public CancellationException getCancellationException();

    /**
     * The two flags choose how the handler is registered; when they are omitted, the bridge below
     * uses false and true.
     */
    public CompletionHandle invokeOnCompletion(boolean firstFlag, boolean secondFlag, Function1<? super Throwable, Unit> handler);

    public Object join(Continuation<? super Unit> continuation);

    public boolean start();

    public void cancel(CancellationException cause);

    public ChildHandle attachChild(EventHandler child);

    public boolean isActive();

    public CompletionHandle onCompletion(Function1<? super Throwable, Unit> handler);

    /**
     * One shared key instance, so lookups compare against INSTANCE.
     */
    public static final class Key implements CoroutineContext.Key<CoroutineJob> {
        public final static CoroutineJob.Key INSTANCE = new CoroutineJob.Key();
    }

    public static final class DefaultImpls {

        public static <R> R fold(CoroutineJob job,
                                 R r,
                                 Function2<? super R, ? super CoroutineContext.Element, ? extends R> functionR)
        {
            return CoroutineContext.Element.DefaultImpls.fold(job, r, functionR);
        }
        public static <E extends CoroutineContext.Element> E get(CoroutineJob job,
                                                                 CoroutineContext.Key<E> key)
        {
            return CoroutineContext.Element.DefaultImpls.get(job, key);
        }

        public static CoroutineContext minusKey(CoroutineJob job,
                                                CoroutineContext.Key<?> key)
        {
            return CoroutineContext.Element.DefaultImpls.minusKey(job, key);
        }

        public static CoroutineContext plus(CoroutineJob job,
                                            CoroutineContext coroutineContext)
        {
            return CoroutineContext.Element.DefaultImpls.plus(job, coroutineContext);
        }

        public static void cancel(CoroutineJob job,
                                  CancellationException cancellationException,
                                  int i,
                                  Object attachment)
        {
            // A non-null extra argument means a super call with default arguments, which this
            // bridge rejects.
            if (attachment != null) {
                String methodName = "Super calls with default arguments not supported in this target, function: cancel";
                throw new UnsupportedOperationException(methodName);
            } else {
                // Bit 0 set means the cause was omitted, so cancel receives null. For example,
                // mask 1 calls job.cancel(null) whatever cause was passed, and mask 0 passes the
                // cause through.
                if ((i & 1) != 0) {
                    cancellationException = null;
                }

                job.cancel(cancellationException);
            }
        }

        public static CompletionHandle invokeOnCompletion(CoroutineJob job,
                                                          boolean flagOne,
                                                          boolean flagTwo,
                                                          Function1 handler,
                                                          int i,
                                                          Object attachment)
        {
            if (attachment != null) {
                String methodName = "Super calls with default arguments not supported in this target, function: invokeOnCompletion";
                throw new UnsupportedOperationException(methodName);
            } else {
                // Bit 0 marks the first flag as omitted, making it false, and bit 1 does the same
                // for the second, making it true. For example, mask 3 calls
                // invokeOnCompletion(false, true, handler) regardless of the flags passed, while
                // mask 2 keeps the first flag and forces the second to true.
                if ((i & 1) != 0) {
                    flagOne = false;
                }

                if ((i & 2) != 0) {
                    flagTwo = true;
                }

                return job.invokeOnCompletion(flagOne, flagTwo, handler);
            }
        }
    }
}
