/*
 * The constructor accepts a ByteStringIterator, ignores it, and stores nothing.
 */
package unnamed;

public final class StubHolder {

  public StubHolder(ByteStringIterator in) {
  }
}
