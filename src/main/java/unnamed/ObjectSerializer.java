/*
 * Serializes an object into a given Writer or into a returned String.
 */
package unnamed;

import java.io.IOException;
import java.io.Writer;

public interface ObjectSerializer {
    void serializeTo(Object obj, Writer writer) throws IOException;
    String serialize(Object obj);
}
