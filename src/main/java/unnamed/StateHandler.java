/*
 * Base for handlers that each take a single state value of type S.
 */
package unnamed;

public abstract class StateHandler<S> {
    public abstract void handle(S s);
}
