package unnamed;

/**
 * Pairs a key with a flag saying whether it is the primary entry.
 */
public interface KeysetEntry {

  public com.google.crypto.tink.shaded.protobuf.i0 getKey();

  public boolean isPrimary();

}
