package unnamed;

/**
 * Keeps the delegate next to the request handed to the parent.
 */
public class WrappedRequestException extends RequestException {
  public final Delegate request;

  public WrappedRequestException(Delegate request) {
    super(request.getRequest());
    Checks.checkNotNull(request);
    this.request = request;
  }
}
