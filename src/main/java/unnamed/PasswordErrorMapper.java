package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

/**
 * Stateless mapper that wraps each HttpError in HttpErrorMessages; share it through INSTANCE.
 */
public final class PasswordErrorMapper
extends Lambda<RequestErrorMessages.Message>
implements Function1<HttpError, RequestErrorMessages.Message> {
    public static final PasswordErrorMapper INSTANCE = new PasswordErrorMapper();

    public PasswordErrorMapper() {
        super(1);
    }

    @Override
    public final RequestErrorMessages.Message invoke(HttpError httpError) {
        Intrinsics.checkNotNullParameter(httpError, "httpError");
        return new HttpErrorMessages(httpError);
    }
}
