/*
 * Supplies the texts an ExecutionFailedView shows for a failed request: a fixed error header and
 * toolbar title from password string resources, and a message chosen from the HttpError.
 */
package unnamed;

import android.content.res.Resources;
import kotlin.jvm.internal.Intrinsics;

public final class HttpErrorMessages implements ExecutionFailedView.Properties {
    public final HttpError httpError;

    public HttpErrorMessages(HttpError httpError) {
        Intrinsics.checkNotNullParameter(httpError, "httpError");
        this.httpError = httpError;
    }

    @Override
    public String getErrorMessage(Resources resources) {
        String str;
        String expression;
        Intrinsics.checkNotNullParameter(resources, "resources");
        Integer statusCode = this.httpError.getStatusCode();
        // Status 422 is checked before the connection-error test and maps to the bad-password
        // message.
        if (statusCode != null && statusCode.intValue() == 422) {
            str = resources.getString(R.string.errormessage_badpassword);
            expression = "resources.getString(R.st\u2026errormessage_badpassword)";
        } else {
            HttpError httpError = this.httpError;
            // Connection failures get a fixed network message.
            if (httpError instanceof HttpError.ConnectionError) {
                str = resources.getString(R.string.errormessage_networkerror);
                expression = "resources.getString(R.st\u2026rrormessage_networkerror)";
            } else {
                // Any other error puts its status code into the generic HTTP message; for example,
                // a 500 fills the placeholder with 500, and a missing code is passed as a null
                // argument.
                str = resources.getString(R.string.errormessage_httperror, this.httpError.getStatusCode());
                expression = "resources.getString(R.st\u2026or, httpError.statusCode)";
            }
        }
        // Checks that the chosen lookup returned a non-null string, and names the lookup
        // expression in any failure.
        Intrinsics.checkNotNullExpressionValue(str, expression);
        return str;
    }

    @Override
    public String getErrorTitle(Resources resources) {
        Intrinsics.checkNotNullParameter(resources, "resources");
        String string = resources.getString(R.string.editpassword_errorheader);
        Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.st\u2026editpassword_errorheader)");
        return string;
    }

    @Override
    public String getToolbarTitle(Resources resources) {
        Intrinsics.checkNotNullParameter(resources, "resources");
        String string = resources.getString(R.string.password_toolbar_title);
        Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.st\u2026g.password_toolbar_title)");
        return string;
    }
}
