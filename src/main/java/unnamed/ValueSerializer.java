/*
 * Turns a value, with its declared type and a context, into a JSON tree node.
 */
package unnamed;

import java.lang.reflect.Type;

public interface ValueSerializer<T>
{
    JsonNode serialize(T value, Type type, SerializationContext context);
}
