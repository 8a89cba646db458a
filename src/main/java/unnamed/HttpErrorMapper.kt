package unnamed

/**
 * Converts an HttpError to a [RequestFailure].
 */
internal object HttpErrorMapper : (HttpError) -> RequestFailure {
    /**
     * Every HttpError maps to an HttpFailure built from it; none is filtered out.
     */
    override fun invoke(httpError: HttpError): RequestFailure {
        return HttpFailure(httpError)
    }
}
