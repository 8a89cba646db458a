/*
 * Turns an HTTP error into the strings shown on an execution-failed screen. Only the message
 * varies with the error.
 */
package unnamed;

import android.content.res.Resources;
import kotlin.jvm.internal.Intrinsics;

public final class HttpErrorText implements ExecutionFailedView.Properties {
    public final HttpError httpError;

    public HttpErrorText(HttpError httpError) {
        Intrinsics.checkNotNullParameter(httpError, "httpError");
        this.httpError = httpError;
    }

    @Override
    public String getErrorMessage(Resources resources) {
        Intrinsics.checkNotNullParameter(resources, "resources");
        HttpError httpError = this.httpError;
        // A connection error has no status code, so it gets the fixed network-error text.
        if (httpError instanceof HttpError.ConnectionError) {
            String string = resources.getString(R.string.execution_failed_network_error);
            Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.st…rrormessage_networkerror)");
            return string;
        }
        // Every other error fills its status code into a format string. For example, a 404 error
        // yields that string with 404 substituted.
        String string2 = resources.getString(R.string.execution_failed_http_error, httpError.getStatusCode());
        Intrinsics.checkNotNullExpressionValue(string2, "resources.getString(R.st…or, httpError.statusCode)");
        return string2;
    }

    /**
     * The error title and the toolbar title below ignore the error and always return the same
     * resource text.
     */
    @Override
    public String getErrorTitle(Resources resources) {
        Intrinsics.checkNotNullParameter(resources, "resources");
        String string = resources.getString(R.string.execution_failed_error_title);
        Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.st…nload_toolbar_errortitle)");
        return string;
    }

    @Override
    public String getToolbarTitle(Resources resources) {
        Intrinsics.checkNotNullParameter(resources, "resources");
        String string = resources.getString(R.string.execution_failed_toolbar_title);
        Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.st…n_download_toolbar_title)");
        return string;
    }
}
