package unnamed;

/**
 * Exception whose detail message must not be empty.
 */
public class DetailedException extends Exception {
  /**
   * Construct a new exception without a detail message.
   */
  @Deprecated
  public DetailedException() {
  }

  /**
   * Construct a new exception with the specified detail message.
   *
   * @param message The detail message.
   */
  public DetailedException(String message) {
    // The message passes through Checks.checkNotEmpty before reaching Exception, so the rule
    // applies at construction.
    super(Checks.checkNotEmpty(message, "Detail message must not be empty"));
  }

  /**
   * Construct a new exception with the specified detail message and cause.
   *
   * @param message The detail message.
   * @param cause The cause.
   */
  public DetailedException(String message, Throwable cause) {
    // Same check as the one-argument form; the cause is passed on as given.
    super(Checks.checkNotEmpty(message, "Detail message must not be empty"), cause);
  }
}
