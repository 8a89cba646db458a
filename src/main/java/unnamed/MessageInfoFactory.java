/*
 * Callers check isSupported before asking messageInfoFor for a class's info.
 */
package unnamed;

public interface MessageInfoFactory {

    public abstract boolean isSupported(Class<?> messageType);

    public abstract MessageInfo messageInfoFor(Class<?> messageType);
}
