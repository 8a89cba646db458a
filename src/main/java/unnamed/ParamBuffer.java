/*
 * Holds, in two arrays of equal fixed capacity, context elements and the values saved for each.
 * push appends a pair at index size. invokeAll then goes through every slot from the last to the
 * first, asking each element to restore the thread context with its saved value, so the last one
 * pushed is undone first.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ParamBuffer {
    public final CoroutineContext owner;
    public final Object[] args;
    public final ContextStateElement<?>[] handlers;
    /**
     * Count of filled slots; a push once size reaches capacity goes past the arrays and throws.
     */
    public int size;

    public ParamBuffer(CoroutineContext coroutineContext, int capacity) {
        this.owner = coroutineContext;
        this.args = new Object[capacity];
        this.handlers = new ContextStateElement[capacity];
    }

    public final void push(ContextStateElement<?> contextStateElement, Object object) {
        int index = this.size;
        this.args[index] = object;
        this.handlers[index] = contextStateElement;
        this.size = index + 1;
    }

    public final void invokeAll(CoroutineContext coroutineContext) {
        // The walk covers the whole array length, not size, so each slot must be filled before
        // invokeAll or checkNotNull fails on an empty one.
        int index = this.handlers.length - 1;
        if (index >= 0) {
            while (true) {
                int next = index - 1;
                ContextStateElement<?> contextStateElement = this.handlers[index];
                Intrinsics.checkNotNull(contextStateElement);
                contextStateElement.restoreThreadContext(coroutineContext, this.args[index]);
                if (next < 0) {
                    break;
                }
                index = next;
            }
        }
    }
}
