/*
 * Singleton Kotlin function that turns an HttpError into failure-view properties by wrapping it in
 * HttpErrorMessages. PasswordRequestProvider passes INSTANCE as the error mapper for password
 * change requests.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class PasswordErrorMapper
extends Lambda<ExecutionFailedView.Properties>
implements Function1<HttpError, ExecutionFailedView.Properties> {
    public static final PasswordErrorMapper INSTANCE = new PasswordErrorMapper();

    public PasswordErrorMapper() {
        super(1);
    }

    @Override
    public final ExecutionFailedView.Properties invoke(HttpError httpError) {
        Intrinsics.checkNotNullParameter(httpError, "httpError");
        return new HttpErrorMessages(httpError);
    }
}
