/*
 * Mutable singly linked node holding a string key, an object value and the next node.
 */
package unnamed;

public final class LinkedNode {
   public String key;
   public Object value;
   public LinkedNode next;

   public LinkedNode(LinkedNodeOwner owner) {
   }
}
