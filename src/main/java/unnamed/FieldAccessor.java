/*
 * Abstract writer for message fields addressed by a long offset. Two shared instances are made
 * when the class loads and are returned by getSafeAccessor and getUnsafeAccessor.
 */
package unnamed;

/**
 * Provides access to fields in a message.
 */
public abstract class FieldAccessor {
  public static final FieldAccessor safeAccessor = new ListFieldAccessor(null);
  public static final FieldAccessor unsafeAccessor = new RepeatedFieldSchema(null);

  public FieldAccessor() {
  }

  /**
   * The marker is ignored.
   */
  public FieldAccessor(AccessorMarker marker) {
    this();
  }

  public static FieldAccessor getSafeAccessor() {
    return safeAccessor;
  }

  public static FieldAccessor getUnsafeAccessor() {
    return unsafeAccessor;
  }

  public abstract <L> void putObject(Object message, Object fieldValue, long offset);

  public abstract void clearField(Object message, long offset);
}
