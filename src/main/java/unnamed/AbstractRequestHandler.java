/*
 * An abstract subclass of RequestDispatcher.Handler that declares no members of its own.
 */
package unnamed;

public abstract class AbstractRequestHandler extends RequestDispatcher.Handler {
}
