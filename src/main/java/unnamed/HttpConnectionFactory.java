/*
 * Opens a URL with a plain GET request and connects before returning, then wraps the live
 * connection in an HttpUrlResponse.
 */
package unnamed;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public class HttpConnectionFactory implements StreamOpener {

    @Override
    public UrlResponse open(String url) throws IOException {

        // Malformed URLs and connection failures propagate as IOException.
        URL urlRes = new URL(url);
        HttpURLConnection conn = (HttpURLConnection) urlRes.openConnection();
        conn.setRequestMethod("GET");
        conn.connect();

        return new HttpUrlResponse(conn);
    }
}
