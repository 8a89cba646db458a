/*
 * Single-method interface mapping one untyped value to another.
 */
package unnamed;

public interface ValueMapper2 {

   Object map(Object value);
}
