/*
 * Lets an object report the size of its serialized form as an int.
 */
package unnamed;

public interface SerializedSizeable {
   int getSerializedSize();
}
