/*
 * Turns a Retrofit response's status code into an HttpError value, using a chain of switches in
 * which each default falls through to the next group of codes. Redirect codes (3xx) and
 * server-error codes (5xx) map to shared singletons and never touch the response body. Each listed
 * 4xx code builds a fresh error object that carries the error body's byte stream, or null when
 * there is no body. 204 and 205 map to success kinds. Any code that no group lists ends as
 * UnknownError holding the raw code.
 */
package unnamed;

import java.io.InputStream;
import okhttp3.ResponseBody;
import retrofit2.Response;
import kotlin.jvm.internal.Intrinsics;

public final class HttpErrorsKt {

    public static final <R> HttpError toHttpError(Response<R> receiver) {
        // A null receiver fails here, before any status is read.
        Intrinsics.checkParameterIsNotNull(receiver, "$this$toHttpError");
        // Read once. Every switch below tests this same value, and no case appears in two groups.
        int statusCode = receiver.code();
        // First group: 300 through 305. 306 is not listed anywhere, so it falls through every
        // level and becomes UnknownError(306).
        switch (statusCode) {
            case 300:
                return HttpError.RedirectionKind.MultipleChoices.INSTANCE;
            case 301:
                return HttpError.RedirectionKind.MovedPermanently.INSTANCE;
            case 302:
                return HttpError.RedirectionKind.Found.INSTANCE;
            case 303:
                return HttpError.RedirectionKind.SeeOther.INSTANCE;
            // Like the other redirects, this returns a singleton without reading the body or
            // headers.
            case 304:
                return HttpError.RedirectionKind.NotModified.INSTANCE;
            case 305:
                return HttpError.RedirectionKind.UseProxy.INSTANCE;
            default:
                // Shared by all the 4xx branches below. It stays null unless the branch that runs
                // finds an error body.
                InputStream inputStream = null;
                // 307 and 308 finish the redirect group. Any code that misses both moves on to the
                // request errors.
                switch (statusCode) {
                    case 307:
                        return HttpError.RedirectionKind.TemporaryRedirect.INSTANCE;
                    case 308:
                        return HttpError.RedirectionKind.PermanentRedirect.INSTANCE;
                    default:
                        // 400 through 417 are contiguous here. Each case reads the error body the
                        // same way before building its kind.
                        switch (statusCode) {
                            case 400:
                                // errorBody() may return null, and then the error is built with a
                                // null stream. When a body exists, its stream is opened but not
                                // read or closed here, so the holder of the returned error is left
                                // with an open stream.
                                ResponseBody body = receiver.errorBody();
                                if (body != null) {
                                    inputStream = body.byteStream();
                                }
                                return new HttpError.RequestErrorKind.BadRequest(inputStream);
                            // Only the body stream is forwarded. Challenge headers on the response
                            // are not copied into the error.
                            case 401:
                                ResponseBody body2 = receiver.errorBody();
                                if (body2 != null) {
                                    inputStream = body2.byteStream();
                                }
                                return new HttpError.RequestErrorKind.Unauthorized(inputStream);
                            case 402:
                                ResponseBody body3 = receiver.errorBody();
                                if (body3 != null) {
                                    inputStream = body3.byteStream();
                                }
                                return new HttpError.RequestErrorKind.PaymentRequired(inputStream);
                            case 403:
                                ResponseBody body4 = receiver.errorBody();
                                if (body4 != null) {
                                    inputStream = body4.byteStream();
                                }
                                return new HttpError.RequestErrorKind.Forbidden(inputStream);
                            case 404:
                                ResponseBody body5 = receiver.errorBody();
                                if (body5 != null) {
                                    inputStream = body5.byteStream();
                                }
                                return new HttpError.RequestErrorKind.DefaultError(inputStream);
                            // The stream is passed on unread, so its content is not parsed here
                            // whatever the format.
                            case 405:
                                ResponseBody body6 = receiver.errorBody();
                                if (body6 != null) {
                                    inputStream = body6.byteStream();
                                }
                                return new HttpError.RequestErrorKind.MethodNotAllowed(inputStream);
                            case 406:
                                ResponseBody body7 = receiver.errorBody();
                                if (body7 != null) {
                                    inputStream = body7.byteStream();
                                }
                                return new HttpError.RequestErrorKind.NotAcceptable(inputStream);
                            // As with 401, only the body stream is forwarded, not the proxy
                            // challenge headers.
                            case 407:
                                ResponseBody body8 = receiver.errorBody();
                                if (body8 != null) {
                                    inputStream = body8.byteStream();
                                }
                                return new HttpError.RequestErrorKind.ProxyAuthenticationRequired(inputStream);
                            // Built like every other 4xx case. The code alone picks the kind.
                            case 408:
                                ResponseBody body9 = receiver.errorBody();
                                if (body9 != null) {
                                    inputStream = body9.byteStream();
                                }
                                return new HttpError.RequestErrorKind.RequestTimeout(inputStream);
                            case 409:
                                ResponseBody body10 = receiver.errorBody();
                                if (body10 != null) {
                                    inputStream = body10.byteStream();
                                }
                                return new HttpError.RequestErrorKind.Conflict(inputStream);
                            case 410:
                                ResponseBody body11 = receiver.errorBody();
                                if (body11 != null) {
                                    inputStream = body11.byteStream();
                                }
                                return new HttpError.RequestErrorKind.Gone(inputStream);
                            case 411:
                                ResponseBody body12 = receiver.errorBody();
                                if (body12 != null) {
                                    inputStream = body12.byteStream();
                                }
                                return new HttpError.RequestErrorKind.LengthRequired(inputStream);
                            case 412:
                                ResponseBody body13 = receiver.errorBody();
                                if (body13 != null) {
                                    inputStream = body13.byteStream();
                                }
                                return new HttpError.RequestErrorKind.PreconditionFailed(inputStream);
                            // Same pattern. The body may be large, but it is only opened as a
                            // stream here, not read into memory.
                            case 413:
                                ResponseBody body14 = receiver.errorBody();
                                if (body14 != null) {
                                    inputStream = body14.byteStream();
                                }
                                return new HttpError.RequestErrorKind.PayloadTooLarge(inputStream);
                            case 414:
                                ResponseBody body15 = receiver.errorBody();
                                if (body15 != null) {
                                    inputStream = body15.byteStream();
                                }
                                return new HttpError.RequestErrorKind.UriTooLong(inputStream);
                            case 415:
                                ResponseBody body16 = receiver.errorBody();
                                if (body16 != null) {
                                    inputStream = body16.byteStream();
                                }
                                return new HttpError.RequestErrorKind.UnsupportedMediaType(inputStream);
                            case 416:
                                ResponseBody body17 = receiver.errorBody();
                                if (body17 != null) {
                                    inputStream = body17.byteStream();
                                }
                                return new HttpError.RequestErrorKind.RangeNotSatisfiable(inputStream);
                            case 417:
                                ResponseBody body18 = receiver.errorBody();
                                if (body18 != null) {
                                    inputStream = body18.byteStream();
                                }
                                return new HttpError.RequestErrorKind.ExpectationFailed(inputStream);
                            // 418, 419 and 420 are not listed in any group, so, for example, 418
                            // ends as UnknownError(418).
                            default:
                                // 421 through 424 form the next run of request errors.
                                switch (statusCode) {
                                    case 421:
                                        ResponseBody body19 = receiver.errorBody();
                                        if (body19 != null) {
                                            inputStream = body19.byteStream();
                                        }
                                        return new HttpError.RequestErrorKind.MisdirectedRequest(inputStream);
                                    case 422:
                                        ResponseBody body20 = receiver.errorBody();
                                        if (body20 != null) {
                                            inputStream = body20.byteStream();
                                        }
                                        return new HttpError.RequestErrorKind.UnprocessableEntity(inputStream);
                                    case 423:
                                        ResponseBody body21 = receiver.errorBody();
                                        if (body21 != null) {
                                            inputStream = body21.byteStream();
                                        }
                                        return new HttpError.RequestErrorKind.Locked(inputStream);
                                    case 424:
                                        ResponseBody body22 = receiver.errorBody();
                                        if (body22 != null) {
                                            inputStream = body22.byteStream();
                                        }
                                        return new HttpError.RequestErrorKind.FailedDependency(inputStream);
                                    // 425 is skipped as well, so it also falls through to
                                    // UnknownError.
                                    default:
                                        // A sparse group: 426, 428, 429, 431 and 451. The codes
                                        // between them, such as 427, 430 or 450, reach
                                        // UnknownError.
                                        switch (statusCode) {
                                            case 426:
                                                ResponseBody body23 = receiver.errorBody();
                                                if (body23 != null) {
                                                    inputStream = body23.byteStream();
                                                }
                                                return new HttpError.RequestErrorKind.UpgradeRequired(inputStream);
                                            case 428:
                                                ResponseBody body24 = receiver.errorBody();
                                                if (body24 != null) {
                                                    inputStream = body24.byteStream();
                                                }
                                                return new HttpError.RequestErrorKind.PreconditionRequired(inputStream);
                                            // Only the body stream is kept. Any retry timing sent
                                            // in the response headers is not carried into the
                                            // error.
                                            case 429:
                                                ResponseBody body25 = receiver.errorBody();
                                                if (body25 != null) {
                                                    inputStream = body25.byteStream();
                                                }
                                                return new HttpError.RequestErrorKind.TooManyRequests(inputStream);
                                            case 431:
                                                ResponseBody body26 = receiver.errorBody();
                                                if (body26 != null) {
                                                    inputStream = body26.byteStream();
                                                }
                                                return new HttpError.RequestErrorKind.RequestHeaderFieldsTooLarge(inputStream);
                                            // The last 4xx code handled. Any other 4xx code gets
                                            // no body stream, because UnknownError is built from
                                            // the code alone.
                                            case 451:
                                                ResponseBody body27 = receiver.errorBody();
                                                if (body27 != null) {
                                                    inputStream = body27.byteStream();
                                                }
                                                return new HttpError.RequestErrorKind.UnavailableForLegalReasons(inputStream);
                                            default:
                                                // Server errors 500 through 508 return singletons,
                                                // so any error body a server sends is ignored for
                                                // these codes.
                                                switch (statusCode) {
                                                    case 500:
                                                        return HttpError.ServerErrorKind.InternalServerError.INSTANCE;
                                                    case 501:
                                                        return HttpError.ServerErrorKind.NotImplemented.INSTANCE;
                                                    case 502:
                                                        return HttpError.ServerErrorKind.BadGateway.INSTANCE;
                                                    case 503:
                                                        return HttpError.ServerErrorKind.ServiceUnavailable.INSTANCE;
                                                    case 504:
                                                        return HttpError.ServerErrorKind.GatewayTimeout.INSTANCE;
                                                    case 505:
                                                        return HttpError.ServerErrorKind.HttpVersionNotSupported.INSTANCE;
                                                    case 506:
                                                        return HttpError.ServerErrorKind.VariantAlsoNegotiates.INSTANCE;
                                                    case 507:
                                                        return HttpError.ServerErrorKind.InsufficientStorage.INSTANCE;
                                                    case 508:
                                                        return HttpError.ServerErrorKind.LoopDetected.INSTANCE;
                                                    // 509 is not listed, so it falls through to
                                                    // UnknownError(509).
                                                    default:
                                                        // 510 and 511 finish the server-error codes.
                                                        switch (statusCode) {
                                                            case 510:
                                                                return HttpError.ServerErrorKind.NotExtended.INSTANCE;
                                                            case 511:
                                                                return HttpError.ServerErrorKind.NetworkAuthenticationRequired.INSTANCE;
                                                            default:
                                                                // The success kinds come last. Because the case sets
                                                                // don't overlap, their position in the chain doesn't
                                                                // change which value a code yields.
                                                                switch (statusCode) {
                                                                    case 204:
                                                                        return HttpError.SuccessKind.NoContent.INSTANCE;
                                                                    case 205:
                                                                        return HttpError.SuccessKind.ResetContent.INSTANCE;
                                                                    // Everything not matched above lands here, including
                                                                    // other 2xx codes and anything outside the listed
                                                                    // groups.
                                                                    default:
                                                                        return new HttpError.UnknownError(receiver.code());
                                                                }
                                                        }
                                                }
                                        }
                                }
                        }
                }
        }
    }
}
