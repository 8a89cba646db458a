/*
 * Opens a URL and returns its response; opening may fail with IOException.
 */
package unnamed;

import java.io.IOException;

public interface StreamOpener {
  UrlResponse open(String url) throws IOException;
}
