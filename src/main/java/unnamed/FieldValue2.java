/*
 * Mutable holder with one object slot, one int slot and one long slot.
 */
package unnamed;

public final class FieldValue2 {
  public Object objectValue;
  public int intValue;
  public long longValue;

  public FieldValue2() {
  }

}
