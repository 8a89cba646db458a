/*
 * One-method contract mapping a byte array, flags and nonce to bytes.
 */
package unnamed;

public interface BytesTransformer {
    byte[] transform(byte[] encode, int flags, int nonce);
}
