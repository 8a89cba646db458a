/*
 * Error subclass that only passes a message and a cause to Error.
 */
package unnamed;

public final class BridgeError extends Error {
  public BridgeError(String message, Throwable cause) {
    super(message, cause);
  }
}
