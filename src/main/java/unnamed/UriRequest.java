/*
 * ApiException subtype that passes the message, null, false and 1 up.
 */
package unnamed;

import android.net.Uri;

public class UriRequest extends ApiException {
    public UriRequest(String message, Uri uri) {
        super(message, null, false, 1);
    }
}
