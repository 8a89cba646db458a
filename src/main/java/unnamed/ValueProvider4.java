package unnamed;

/**
 * Generic supplier interface whose single get method returns a T.
 */
public interface ValueProvider4<T> {
  T get();
}
