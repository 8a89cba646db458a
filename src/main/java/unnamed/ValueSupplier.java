package unnamed;

/** An interface for suppliers of values. */
public interface ValueSupplier<V> {

  /** Returns the value for the provider. */
  V get();
}
