/*
 * Adapts ResultCallback to a Delegate by passing every onResult call, with all five arguments
 * unchanged, to the delegate given at construction.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class ForwardingCallback implements ResultCallback {
  public final Delegate delegate;

  public ForwardingCallback(Delegate delegate) {
    this.delegate = delegate;
  }

  @Override
  public final void onResult(
      String originUrl,
      int exitCode,
      Throwable exception,
      byte[] response,
      Map<String, List<String>> responseHeaders) {
    delegate.onResult(originUrl, exitCode, exception, response, responseHeaders);
  }
}
