package unnamed

/**
 * Every HTTP error is wrapped unchanged, and none is dropped or translated.
 */
object HttpErrorMapper : (HttpError) -> RequestFailure {
    override fun invoke(httpError: HttpError): RequestFailure {
        return HttpRequestFailure(httpError)
    }
}
