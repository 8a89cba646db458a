/*
 * Named source that gives its data source and opens an InputStream.
 */
package unnamed;

import java.io.InputStream;

public interface StreamSource {
    String getName();

    xk0.d.b getDataSource();

    InputStream openStream();
}
