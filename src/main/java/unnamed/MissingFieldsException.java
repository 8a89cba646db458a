package unnamed;

/** Exception thrown when a message is missing required fields. */
public final class MissingFieldsException extends RuntimeException {

  /**
   * The argument is unused; the message text is always the same.
   */
  public MissingFieldsException( DeviceConnection2 unfinishedMessage) {
    super(
        "Message was missing required fields.  (Lite runtime could not determine which fields were"
            + " missing).");
  }
}
