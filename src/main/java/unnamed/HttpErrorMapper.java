/*
 * One-argument function object that turns an HttpError into a text error description by wrapping
 * it in HttpErrorText.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class HttpErrorMapper extends Lambda<ErrorDescription.Text> implements Function1<HttpError, ErrorDescription.Text> {
    /**
     * Shared single instance; the function holds no state, so one object serves every caller.
     */
    public static final HttpErrorMapper INSTANCE = new HttpErrorMapper();

    public HttpErrorMapper() {
        // The 1 passed to the superclass is the function's arity.
        super(1);
    }

    @Override
    public final ErrorDescription.Text invoke(HttpError httpError) {
        Intrinsics.checkNotNullParameter(httpError, "httpError");
        return new HttpErrorText(httpError);
    }
}
