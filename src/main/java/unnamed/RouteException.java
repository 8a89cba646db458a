/*
 * Collects the connect failures for one route. The first IOException is the cause, and each later
 * one passed to addConnectException is attached to it as suppressed, while lastConnectException
 * tracks the newest.
 */
package unnamed;

import java.io.IOException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.io.CloseableKt;

public final class RouteException extends RuntimeException {

  /** The first exception that occurred, also used as the cause. */
  public final IOException firstConnectException;
  /** The most recent exception that occurred. */
  public IOException lastConnectException;

  public RouteException(IOException firstConnectException) {
    super(firstConnectException);
    // The null check follows super because Java requires the super call to come first.
    Intrinsics.checkNotNullParameter(firstConnectException, "firstConnectException");
    this.firstConnectException = firstConnectException;
    this.lastConnectException = firstConnectException;
  }

  public final void addConnectException(IOException e) {
    Intrinsics.checkNotNullParameter(e, "e");
    // Every later failure is recorded on the first one, so throwing or logging it shows the full
    // history.
    firstConnectException.addSuppressed(e);
    lastConnectException = e;
  }

  public final IOException getFirstConnectException() {
    return firstConnectException;
  }

  public final IOException getLastConnectException() {
    return lastConnectException;
  }
}
