/*
 * Base type for callbacks that each receive a Throwable reported as an error.
 */
package unnamed;

public abstract class ErrorHandler {
  public abstract void onError(Throwable error);
}
