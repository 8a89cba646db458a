/*
 * Abstract base whose subclasses supply one parameterless execute action.
 */
package unnamed;

public abstract class Listener<I> {

    public abstract void execute();
}
