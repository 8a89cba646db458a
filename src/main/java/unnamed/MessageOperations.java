/*
 * Declares untyped operations over message-like objects: default values, merging, extensions,
 * immutability, serialized size, initialization checks and map access.
 */
package unnamed;

import java.util.Map;

public interface MessageOperations {

    Object getDefaultValue(Object container);

    Object mergeValues(Object dest, Object src);

    KeyValuePair<?, ?> getExtensions(Object container);

    Object toImmutable(Object dest);

    int getSerializedSize(int number, Object field, Object object);

    boolean isInitialized(Object dest);

    Map<?, ?> getMap(Object map);

    Map<?, ?> getMapEntries(Object map);
}
