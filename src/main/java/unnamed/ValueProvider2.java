/*
 * Exposes a Sources.Source as a ValueAccessor, reading through Sources.get and writing through
 * Sources.set.
 */
package unnamed;

public final class ValueProvider2<T> implements ValueAccessor<T> {
  public final Sources.Source<T> source;

  public ValueProvider2(Sources.Source<T> source) { this.source = source; }

  public static <T> ValueProvider2<T> of(Sources.Source<T> source) {
    return new ValueProvider2<>(source);
  }

  @Override
  public T getValue() { return Sources.get(source); }

  @Override
  public T setValue(Object value) {
    // Returns null after every write.
    Sources.set(source, value);
    return null;
  }
}
