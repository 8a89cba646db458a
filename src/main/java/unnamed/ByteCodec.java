/*
 * Declares encrypt and decrypt operations on byte arrays, each keyed by a byte array.
 */
package unnamed;

public interface ByteCodec {

  byte[] encrypt(byte[] data, byte[] key);

  byte[] decrypt(byte[] data, byte[] key);
}
