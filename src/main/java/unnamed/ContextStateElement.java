package unnamed;

/**
 * A context element whose updateThreadContext returns state that restoreThreadContext later takes
 * back.
 */
public interface ContextStateElement<S> extends CoroutineContext.Element {

    S updateThreadContext(CoroutineContext context);

    void restoreThreadContext(CoroutineContext context, S state);

}
