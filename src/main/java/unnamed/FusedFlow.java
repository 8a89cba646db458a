/*
 * A flow that can be fused with a coroutine context, an int and an overflow mode. DefaultImpls
 * lets callers omit any of these three arguments and fills in defaults before calling fuse.
 */
package unnamed;

public interface FusedFlow<T> extends Flow<T> {
    Flow<T> fuse(CoroutineContext coroutineContext, int i, OverflowMode overflowMode);

    public static final class DefaultImpls {
        /**
         * Each set bit in mask replaces one argument: bit 1 gives CoroutineDispatchers.DEFAULT,
         * bit 2 gives -3 and bit 4 gives SUSPEND. For example, mask 6 keeps the passed context but
         * replaces i and overflowMode. A non-null obj throws.
         */
        public static Flow fuse(FusedFlow fusedFlow, CoroutineContext coroutineContext, int i, OverflowMode overflowMode, int mask, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: fuse");
            }
            if ((mask & 1) != 0) {
                coroutineContext = CoroutineDispatchers.DEFAULT;
            }
            if ((mask & 2) != 0) {
                i = -3;
            }
            if ((mask & 4) != 0) {
                overflowMode = OverflowMode.SUSPEND;
            }
            return fusedFlow.fuse(coroutineContext, i, overflowMode);
        }
    }
}
