/*
 * Wraps an output stream in a named encoding layer; wrapping may throw IOException.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;

public interface EncodingWrapper {
  OutputStream wrap(OutputStream originalOut) throws IOException;
  String getName();
}
