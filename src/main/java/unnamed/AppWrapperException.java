/*
 * Unchecked abstract exception built from either a message or a wrapped cause.
 */
package unnamed;

public abstract class AppWrapperException extends RuntimeException {

  public AppWrapperException(String message) {
    super(message);
  }

  public AppWrapperException(Throwable cause) {
    super(cause);
  }
}
