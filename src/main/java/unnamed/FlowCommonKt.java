/*
 * Helpers for state holders and flows: building an atomic state value, deciding whether buffering
 * needs fusion, and adding to an atomic Integer.
 */
package unnamed;

public final class FlowCommonKt {
   public static final BracketedText NONE = new BracketedText("NONE");
   public static final BracketedText PENDING = new BracketedText("PENDING");

   public static final <T> AtomicValue<T> MutableStateFlow(T initialState) {
      // A null initial state is stored as NullValue.INSTANCE, so the holder starts with a non-null
      // value.
      return new AtomicValueImpl<>((T)(initialState == null ? NullValue.INSTANCE : initialState));
   }

   public static final BracketedText getNONE() {
      return NONE;
   }

   public static final BracketedText getPENDING() {
      return PENDING;
   }

   public static final <T> Flow<T> buffer(ReadableValue<? extends T> source, CoroutineContext context, int capacity, OverflowPolicy onBufferOverflow) {
      if (DebugFlags.assertionsEnabled()) {
         if (capacity == -1) {
            throw new AssertionError();
         }
      }

      boolean inRange = true;
      if (capacity < 0 || capacity > 1) {
         inRange = false;
      }

      // The source comes back unchanged only for DROP_OLDEST with capacity 0, 1 or -2. Capacity 2
      // with DROP_OLDEST, or any other policy, goes through fuse.
      return (!inRange && capacity != -2 || onBufferOverflow != OverflowPolicy.DROP_OLDEST)
         ? (Flow)FlowFusion.fuse(source, context, capacity, onBufferOverflow)
         : (Flow)source;
   }

   public static final void increment(AtomicValue<Integer> atomicValue, int delta) {
      Object prev;
      // Rereads the value and retries until compareAndSet returns true. The int addition wraps, so
      // Integer.MAX_VALUE plus 1 stores Integer.MIN_VALUE.
      do {
         prev = atomicValue.getValue();
      } while(!atomicValue.compareAndSet(prev, ((Number)prev).intValue() + delta));
   }
}
