package unnamed;

public final class HttpErrorMapper extends Lambda<ErrorDescription.Text> implements Function1<ErrorType, ErrorDescription.Text> {
    public static final HttpErrorMapper INSTANCE = new HttpErrorMapper();

    public HttpErrorMapper() {
        super(1);
    }

    @Override
    public final ErrorDescription.Text invoke(ErrorType httpError) {
        Intrinsics.checkNotNullParameter(httpError, "httpError");
        return new HttpErrorText(httpError);
    }
}
