/*
 * Lists three coroutine result states. allStates returns a new array of all three in declaration
 * order.
 */
package unnamed;

public enum CoroutineState {
    COROUTINE_SUSPENDED,
    UNDECIDED,
    RESUMED;

    public static final CoroutineState[] allStates() {
        return new CoroutineState[]{COROUTINE_SUSPENDED, UNDECIDED, RESUMED};
    }
}
