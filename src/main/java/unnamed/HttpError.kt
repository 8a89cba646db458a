package unnamed

import java.io.InputStream

/**
 * Why a request to the web service failed: no connection, or the HTTP status the server answered
 * (see HttpErrorsKt.toHttpError for the mapping of codes to kinds).
 */
sealed class HttpError {
    /** The HTTP status code, or null where no response came. */
    open val statusCode: Int?
        get() = null

    /** The exception behind the error, where there is one. */
    open val cause: Throwable?
        get() = null

    /** The request did not reach the server or its answer did not come back. */
    data class ConnectionError(override val cause: Throwable) : HttpError()

    /** A status code that has no kind of its own. */
    data class UnknownError(override val statusCode: Int) : HttpError()

    /** Marks errors that have a message of their own instead of the plain HTTP one. */
    interface Status {
        interface Special : Status
    }

    sealed class SuccessKind(override val statusCode: Int) : HttpError() {
        object NoContent : SuccessKind(204)
        object ResetContent : SuccessKind(205)
    }

    sealed class RedirectionKind(override val statusCode: Int) : HttpError() {
        object MultipleChoices : RedirectionKind(300)
        object MovedPermanently : RedirectionKind(301)
        object Found : RedirectionKind(302)
        object SeeOther : RedirectionKind(303)
        object NotModified : RedirectionKind(304)
        object UseProxy : RedirectionKind(305)
        object TemporaryRedirect : RedirectionKind(307)
        object PermanentRedirect : RedirectionKind(308)
    }

    /** A 4xx answer; body is the answer's content, handed on unread and open. */
    sealed class RequestErrorKind(override val statusCode: Int, val body: InputStream?) : HttpError() {
        class DefaultError @JvmOverloads constructor(body: InputStream? = null) : RequestErrorKind(404, body)
        class BadRequest(body: InputStream?) : RequestErrorKind(400, body)
        class Unauthorized(body: InputStream?) : RequestErrorKind(401, body)
        class PaymentRequired(body: InputStream?) : RequestErrorKind(402, body)
        class Forbidden(body: InputStream?) : RequestErrorKind(403, body)
        class MethodNotAllowed(body: InputStream?) : RequestErrorKind(405, body)
        class NotAcceptable(body: InputStream?) : RequestErrorKind(406, body)
        class ProxyAuthenticationRequired(body: InputStream?) : RequestErrorKind(407, body)
        class RequestTimeout(body: InputStream?) : RequestErrorKind(408, body)
        class Conflict(body: InputStream?) : RequestErrorKind(409, body)
        class Gone(body: InputStream?) : RequestErrorKind(410, body)
        class LengthRequired(body: InputStream?) : RequestErrorKind(411, body)
        class PreconditionFailed(body: InputStream?) : RequestErrorKind(412, body)
        class PayloadTooLarge(body: InputStream?) : RequestErrorKind(413, body)
        class UriTooLong(body: InputStream?) : RequestErrorKind(414, body)
        class UnsupportedMediaType(body: InputStream?) : RequestErrorKind(415, body)
        class RangeNotSatisfiable(body: InputStream?) : RequestErrorKind(416, body)
        class ExpectationFailed(body: InputStream?) : RequestErrorKind(417, body)
        class MisdirectedRequest(body: InputStream?) : RequestErrorKind(421, body)
        class UnprocessableEntity(body: InputStream?) : RequestErrorKind(422, body)
        class Locked(body: InputStream?) : RequestErrorKind(423, body)
        class FailedDependency(body: InputStream?) : RequestErrorKind(424, body)
        class UpgradeRequired(body: InputStream?) : RequestErrorKind(426, body)
        class PreconditionRequired(body: InputStream?) : RequestErrorKind(428, body)
        class TooManyRequests(body: InputStream?) : RequestErrorKind(429, body)
        class RequestHeaderFieldsTooLarge(body: InputStream?) : RequestErrorKind(431, body)
        class UnavailableForLegalReasons(body: InputStream?) : RequestErrorKind(451, body)
        /** The server refused to verify a store purchase; it has a message of its own. */
        class PurchaseRejected(body: InputStream?) : RequestErrorKind(400, body), Status.Special
    }

    sealed class ServerErrorKind(override val statusCode: Int) : HttpError() {
        object InternalServerError : ServerErrorKind(500)
        object NotImplemented : ServerErrorKind(501)
        object BadGateway : ServerErrorKind(502)
        object ServiceUnavailable : ServerErrorKind(503)
        object GatewayTimeout : ServerErrorKind(504)
        object HttpVersionNotSupported : ServerErrorKind(505)
        object VariantAlsoNegotiates : ServerErrorKind(506)
        object InsufficientStorage : ServerErrorKind(507)
        object LoopDetected : ServerErrorKind(508)
        object NotExtended : ServerErrorKind(510)
        object NetworkAuthenticationRequired : ServerErrorKind(511)
    }
}
