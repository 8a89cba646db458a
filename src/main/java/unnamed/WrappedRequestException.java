/*
 * Keeps the given Delegate and passes its getRequest() result up to RequestException's
 * constructor.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public class WrappedRequestException extends RequestException {
  public final Delegate request;

  public WrappedRequestException(Delegate request) {
    super(request.getRequest());
    Intrinsics.checkNotNull(request);
    this.request = request;
  }
}
