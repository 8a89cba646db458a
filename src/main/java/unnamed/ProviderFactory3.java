/*
 * Creates a MessageSchema typed to the message class it is given.
 */
package unnamed;

public interface ProviderFactory3 {
    <T> MessageSchema<T> create(Class<T> messageClass);
}
