package unnamed;

/**
 * Transforms data together with associated data, and reverses the transformation.
 */
public interface BytesCodec {

   byte[] encode(final byte[] plaintext, final byte[] associatedata);

   /**
    * Reverses encode, given the associatedata that went with the matching encode call.
    */
   byte[] decode(final byte[] ciphertext, final byte[] associatedata);
}
