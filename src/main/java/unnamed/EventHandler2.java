/*
 * Abstract event handler with one static, mutable instance slot shared process-wide.
 */
package unnamed;

public abstract class EventHandler2 {

    public static EventHandler2 instance;

    public abstract void handle(HandlerEvent event);
}
