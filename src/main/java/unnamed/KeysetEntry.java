package unnamed;

/**
 * A message's default instance and whether it is initialized.
 */
public interface KeysetEntry {

  public com.google.crypto.tink.shaded.protobuf.MessageLite getDefaultInstanceForType();

  public boolean isInitialized();

}
