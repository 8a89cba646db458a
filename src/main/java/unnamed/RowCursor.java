/*
 * Closeable cursor that steps through rows and reads typed columns by index.
 */
package unnamed;

import java.io.Closeable;

public interface RowCursor extends Closeable {
    Double getDouble(int i);

    Long getLong(int i);

    String getString(int i);

    boolean next();
}
