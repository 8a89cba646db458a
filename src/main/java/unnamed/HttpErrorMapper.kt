package unnamed

/**
 * Converts an HttpError to the texts of the failed-request scene. Every HTTP error is wrapped
 * unchanged, and none is dropped or translated.
 */
object HttpErrorMapper : (HttpError) -> ExecutionFailedView.Properties {
    override fun invoke(httpError: HttpError): ExecutionFailedView.Properties {
        return HttpErrorText(httpError)
    }
}
